/*
 * A FrameLayout subclass with only a constructor that takes a context.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.widget.FrameLayout;

public final class CustomSeekView extends FrameLayout {
    public CustomSeekView(Context context) {
        super(context);
    }
}
