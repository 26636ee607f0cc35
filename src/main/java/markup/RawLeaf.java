/*
 * Another MarkupNode subclass that adds nothing but its text constructor.
 */
package markup;

public final class RawLeaf extends MarkupNode {
    public RawLeaf(String text) {
        super(text);
    }
}
