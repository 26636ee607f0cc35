/*
 * Wraps a URL string; null and the empty string both count as empty.
 */
package com.fongmi.android.tv.bean;

public final class Url {
    private final String value;

    public Url(String value) {
        this.value = value;
    }

    public boolean isEmpty() {
        return this.value == null || this.value.isEmpty();
    }

    public String v() {
        return this.value;
    }
}
