/*
 * A style counts as a list only when its type is exactly list.
 */
package com.fongmi.android.tv.bean;

public final class Style {
    private String type;

    public boolean isList() {
        return "list".equals(this.type);
    }
}
