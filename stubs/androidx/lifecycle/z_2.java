// Stand-in for androidx.lifecycle's Observer, under its shrunk name.
package androidx.lifecycle;

public interface z_2 {
    void y(Object value);
}
