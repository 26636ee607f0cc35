/*
 * Keeps the config type and the config that applyConfig last stored.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;

import com.fongmi.android.tv.bean.Config;

public final class SettingActivity extends Activity {
    public int configType;
    public Config config;

    public void applyConfig(Config config) {
        this.config = config;
    }
}
