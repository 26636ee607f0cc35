// Stand-in for a running androidx.fragment operation, under its shrunk name.
package androidx.fragment.app;

public final class c1_2 {
    public boolean cancelled;

    public void a() {
        this.cancelled = true;
    }
}
