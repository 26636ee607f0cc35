// Stand-in for a JSON helper under a shrunk name, done with gson.
package com.bumptech.glide;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class c_2 {
    public static JsonElement P(String json) {
        return JsonParser.parseString(json);
    }

    public static String Y(JsonObject object, String name) {
        if (object == null || !object.has(name) || object.get(name).isJsonNull()) {
            return "";
        }
        return object.get(name).getAsString();
    }
}
