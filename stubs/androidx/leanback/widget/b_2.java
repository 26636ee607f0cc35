// Stand-in for leanback's item list adapter, under its shrunk name.
package androidx.leanback.widget;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import compare.ItemComparator;

public final class b_2 {
    public final Object presenter;
    public final ArrayList n = new ArrayList();

    public b_2(Object presenter) {
        this.presenter = presenter;
    }

    public void s(Object item) {
        this.n.remove(item);
    }

    public void d(int index, Collection items) {
        this.n.addAll(index, items);
    }

    public void c(Object item) {
        this.n.add(item);
    }

    public void u(List items, ItemComparator comparator) {
        this.n.clear();
        this.n.addAll(items);
    }
}
