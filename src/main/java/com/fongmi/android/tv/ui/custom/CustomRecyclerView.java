/*
 * A FrameLayout subclass that adds nothing beyond the constructor taking a context.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.widget.FrameLayout;

public final class CustomRecyclerView extends FrameLayout {
    public CustomRecyclerView(Context context) {
        super(context);
    }
}
