/*
 * Starts a ListBuilder, whose build gives a read-only SealedList.
 */
package collections;

public final class FixedList {
    public static ListBuilder builder() {
        return new ListBuilder();
    }
}
