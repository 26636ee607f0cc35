/*
 * Declares no members; only its default constructor exists.
 */
package page;

public final class PageHolder {
}
