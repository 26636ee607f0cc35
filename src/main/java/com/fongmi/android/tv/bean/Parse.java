/*
 * Holds a parser's name, type, URL, headers and click value; mixMap packs type and URL into a map.
 */
package com.fongmi.android.tv.bean;

import java.util.HashMap;
import java.util.Map;

/** A parser of play URLs, read from the config with gson. */
public final class Parse {
    private String name;
    private int type;
    private String url;
    private Map<String, String> header;
    private String click;

    public String getName() {
        return this.name;
    }

    public int getType() {
        return this.type;
    }

    public String getUrl() {
        return this.url;
    }

    public Map<String, String> getHeader() {
        // A missing header map gives a new empty map each call, so edits to it are not kept.
        return this.header == null ? new HashMap<>() : this.header;
    }

    public String getClick() {
        return this.click;
    }

    public String extUrl() {
        return this.url;
    }

    /**
     * For example, type 1 gives {type=1, ext=url}.
     */
    public Map<String, Object> mixMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", this.type);
        map.put("ext", extUrl());
        return map;
    }
}
