/*
 * A plain View subclass with only a constructor taking a context.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.view.View;

public final class CustomUpDownView extends View {
    public CustomUpDownView(Context context) {
        super(context);
    }
}
