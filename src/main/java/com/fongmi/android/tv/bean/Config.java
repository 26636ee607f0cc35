package com.fongmi.android.tv.bean;

import java.util.ArrayList;
import java.util.List;

/** A config address of a type; find gives the known one or keeps a new one. */
public final class Config {
    /**
     * Grows with each new url and type pair; nothing here removes entries.
     */
    private static final List<Config> all = new ArrayList<>();
    public final String url;
    public final int type;

    private Config(String url, int type) {
        this.url = url;
        this.type = type;
    }

    /**
     * Same url and type give back the same instance, so configs can be compared by reference.
     */
    public static Config find(String url, int type) {
        for (Config config : all) {
            if (config.url.equals(url) && config.type == type) {
                return config;
            }
        }
        Config config = new Config(url, type);
        all.add(config);
        return config;
    }
}
