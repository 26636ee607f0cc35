// Stand-in for leanback's ListRow: a row over an item adapter.
package androidx.leanback.widget;

public final class ListRow {
    private final ArrayObjectAdapter adapter;

    public ListRow(ArrayObjectAdapter adapter) {
        this.adapter = adapter;
    }

    public ArrayObjectAdapter getAdapter() {
        return this.adapter;
    }
}
