/*
 * An empty final class with no fields or methods of its own.
 */
package selection;

public final class SelectorParameters {
}
