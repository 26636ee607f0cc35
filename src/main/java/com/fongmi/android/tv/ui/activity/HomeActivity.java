package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.leanback.widget.b_2;

import com.fongmi.android.tv.bean.Result;

public final class HomeActivity extends Activity {
    public b_2 rowAdapter;
    public Result result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The rows start with the progress row that a loaded result replaces.
        this.rowAdapter = new b_2(null);
        this.rowAdapter.c("progress");
    }
}
