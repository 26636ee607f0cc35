/*
 * A frame layout that owns one page adapter, made with the view and returned by getAdapter, never
 * replaced.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.widget.FrameLayout;

import paging.PageAdapter;

public final class CustomViewPager extends FrameLayout {
    private final PageAdapter adapter = new PageAdapter();

    public CustomViewPager(Context context) {
        super(context);
    }

    public PageAdapter getAdapter() {
        return this.adapter;
    }
}
