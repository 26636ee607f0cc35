// Stand-in for leanback's ArrayObjectAdapter.
package androidx.leanback.widget;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import compare.ItemComparator;

public final class ArrayObjectAdapter {
    private final Object presenter;
    private final ArrayList items = new ArrayList();

    public ArrayObjectAdapter(Object presenter) {
        this.presenter = presenter;
    }

    public Object getPresenter(Object item) {
        return this.presenter;
    }

    public int size() {
        return this.items.size();
    }

    public Object get(int position) {
        return this.items.get(position);
    }

    public boolean remove(Object item) {
        return this.items.remove(item);
    }

    public void addAll(int index, Collection items) {
        this.items.addAll(index, items);
    }

    public void add(Object item) {
        this.items.add(item);
    }

    /**
     * Ignores the callback, which leanback uses to diff old and new items for change events.
     */
    public void setItems(List items, ItemComparator callback) {
        this.items.clear();
        this.items.addAll(items);
    }
}
