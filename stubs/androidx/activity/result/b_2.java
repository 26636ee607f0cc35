// Stand-in for androidx.activity's ActivityResultCallback, under its shrunk name.
package androidx.activity.result;

public interface b_2 {
    void h(Object result);
}
