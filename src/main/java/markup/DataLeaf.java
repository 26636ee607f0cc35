/*
 * A markup leaf that only passes its text to MarkupNode.
 */
package markup;

public final class DataLeaf extends MarkupNode {
    public DataLeaf(String text) {
        super(text);
    }
}
