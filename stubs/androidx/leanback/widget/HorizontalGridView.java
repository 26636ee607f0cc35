// Stand-in for leanback's HorizontalGridView: a plain ViewGroup.
package androidx.leanback.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class HorizontalGridView extends FrameLayout {
    public HorizontalGridView(Context context) {
        super(context);
    }
}
