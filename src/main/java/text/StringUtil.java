package text;

public final class StringUtil {
    /** Drops tail characters from the end and head from the start: cut(1, 0, "a;b;") is "a;b". */
    public static String cut(int tail, int head, String text) {
        // Throws StringIndexOutOfBoundsException when head plus tail exceeds the text length.
        return text.substring(head, text.length() - tail);
    }
}
