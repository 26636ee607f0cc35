/*
 * Builds a screen whose only content view is a custom pager, kept in a Binding, along with an
 * array adapter of Collect entries.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.fongmi.android.tv.bean.Collect;
import com.fongmi.android.tv.ui.custom.CustomViewPager;

public final class CollectActivity extends Activity {
    public Binding binding;
    public ArrayAdapter<Collect> collectAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is made first so its pager exists when setContentView shows it.
        this.binding = new Binding(new CustomViewPager(this));
        this.collectAdapter = new ArrayAdapter<>(this, 0);
        setContentView(this.binding.pager);
    }

    /**
     * Holds the views the activity reaches by field; here only the pager.
     */
    public static final class Binding {
        public final CustomViewPager pager;

        Binding(CustomViewPager pager) {
            this.pager = pager;
        }
    }
}
