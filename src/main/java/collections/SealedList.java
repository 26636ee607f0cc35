/*
 * Serves a fixed-size read-only list straight from the array it is given; get throws for indexes
 * outside zero to size minus one.
 */
package collections;

import java.util.AbstractList;

/** A list that can't be changed. */
public final class SealedList extends AbstractList<Object> {
    private final Object[] items;

    SealedList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return this.items[index];
    }

    @Override
    public int size() {
        return this.items.length;
    }
}
