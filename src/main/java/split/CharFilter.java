/*
 * Decides for each character whether it matches; SplitIterator splits text at matching characters.
 */
package split;

public interface CharFilter {
    boolean matches(char c);
}
