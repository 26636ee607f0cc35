/*
 * An empty final class with no fields or methods of its own.
 */
package strings;

public final class TextSplitter {
}
