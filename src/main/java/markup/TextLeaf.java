/*
 * A MarkupNode subclass holding text, with no behavior of its own.
 */
package markup;

public final class TextLeaf extends MarkupNode {
    public TextLeaf(String text) {
        super(text);
    }
}
