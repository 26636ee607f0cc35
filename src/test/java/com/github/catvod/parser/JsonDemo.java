package com.github.catvod.parser;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/** A Json parse plugin for the tests: plays the input, naming the parsers it was given. */
public class JsonDemo {
    public static JSONObject parse(LinkedHashMap<String, String> jxs, String url) throws JSONException {
        // jxFrom carries the parser map's toString, such as {p1=u1}.
        return new JSONObject().put("url", url).put("jxFrom", jxs.toString());
    }
}
