/*
 * Wraps a list of videos; create gives a one-element unmodifiable list holding a single Collect
 * around the given list.
 */
package com.fongmi.android.tv.bean;

import java.util.Collections;
import java.util.List;

/** Search results collected from sites. */
public final class Collect {
    public final List<Vod> list;

    private Collect(List<Vod> list) {
        this.list = list;
    }

    public static List<Collect> create(List<Vod> list) {
        return Collections.singletonList(new Collect(list));
    }
}
