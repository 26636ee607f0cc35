/*
 * Reads a result from a JSON object with Gson and exposes its play URL, headers, parse flag,
 * source and video list.
 */
package com.fongmi.android.tv.bean;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class Result {
    private String url;
    private Map<String, String> header;
    private int parse;
    private String jxFrom;
    private List<Vod> list;
    private Style style;

    public static Result fromObject(JSONObject object) {
        return new Gson().fromJson(object.toString(), Result.class);
    }

    public Url getUrl() {
        // Wraps the raw URL in a new Url each call; a null URL gives an empty Url.
        return new Url(this.url);
    }

    public Map<String, String> getHeader() {
        return this.header;
    }

    public void setHeader(Map<String, String> header) {
        this.header = header;
    }

    public int getParse() {
        return this.parse;
    }

    public String getJxFrom() {
        return this.jxFrom;
    }

    public List<Vod> getList() {
        // A missing list gives a new empty list, so additions to it are lost.
        return this.list == null ? new ArrayList<>() : this.list;
    }

    public Style getStyle(Style fallback) {
        return this.style != null ? this.style : fallback;
    }
}
