package com.github.catvod.parser;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/** A Mix parse plugin for the tests: asks for a web parse of a proxy address naming its parsers. */
public class MixDemo {
    public static JSONObject parse(LinkedHashMap<String, Object> jxs, String name, String flag, String url) throws JSONException {
        // An empty url gives an empty url back; parse 1 asks for a web parse.
        return new JSONObject().put("url", url.isEmpty() ? "" : "proxy://" + jxs).put("parse", 1);
    }
}
