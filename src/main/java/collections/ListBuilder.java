package collections;

import java.util.ArrayList;

public final class ListBuilder {
    private final ArrayList<Object> items = new ArrayList<>();

    public ListBuilder add(Object item) {
        this.items.add(item);
        return this;
    }

    public SealedList build() {
        return new SealedList(this.items.toArray());
    }
}
