// Stand-in for leanback's list row, under its shrunk name: a row over an item adapter.
package androidx.leanback.widget;

public final class d0_2 {
    public final b_2 adapter;

    public d0_2(b_2 adapter) {
        this.adapter = adapter;
    }
}
