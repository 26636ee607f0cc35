package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.leanback.widget.ArrayObjectAdapter;

import com.fongmi.android.tv.bean.Result;

/**
 * Home screen; the row adapter exists from onCreate onward.
 */
public final class HomeActivity extends Activity {
    public ArrayObjectAdapter rowAdapter;
    public Result result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The rows start with the progress row that a loaded result replaces.
        this.rowAdapter = new ArrayObjectAdapter(null);
        this.rowAdapter.add("progress");
    }
}
