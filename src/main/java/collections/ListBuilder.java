/*
 * Collects items in order; build copies them to a new array, so later adds leave built lists
 * unchanged.
 */
package collections;

import java.util.ArrayList;

public final class ListBuilder {
    private final ArrayList<Object> items = new ArrayList<>();

    public void add(Object item) {
        this.items.add(item);
    }

    public SealedList build() {
        return new SealedList(this.items.toArray());
    }
}
