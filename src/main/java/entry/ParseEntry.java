/*
 * An empty type: no fields, constructors or methods are declared.
 */
package entry;

public final class ParseEntry {
}
