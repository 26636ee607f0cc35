package markup;

/** A node of a markup tree; the leaves hold text. */
public class MarkupNode {
    /**
     * Set once in the constructor.
     */
    private final String text;

    public MarkupNode(String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }
}
