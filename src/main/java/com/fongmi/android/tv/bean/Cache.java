/*
 * Keeps one shared list of results; clear empties it and returns the shared instance, so callers
 * can clear and put in one chain.
 */
package com.fongmi.android.tv.bean;

import java.util.ArrayList;
import java.util.List;

/** The home results kept for the next start. */
public final class Cache {
    public static final Cache instance = new Cache();
    public final List<Result> results = new ArrayList<>();

    public static Cache clear() {
        instance.results.clear();
        return instance;
    }

    public void put(Result result) {
        this.results.add(result);
    }
}
