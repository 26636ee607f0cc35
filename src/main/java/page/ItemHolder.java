/*
 * An empty class with no fields, constructors or methods declared.
 */
package page;

public final class ItemHolder {
}
