/*
 * Holds a site's display style, one Style made per site.
 */
package com.fongmi.android.tv.bean;

public final class Site {
    private final Style style = new Style();

    public Style getStyle() {
        return this.style;
    }
}
