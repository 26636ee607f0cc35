package util;

import com.google.gson.JsonObject;

public final class JsonUtil {
    /** The member as a string; "" when the object or the member is missing or JSON null. */
    public static String getString(JsonObject object, String name) {
        if (object == null || !object.has(name) || object.get(name).isJsonNull()) {
            return "";
        }
        // Numbers and booleans come back as text; an object member throws.
        return object.get(name).getAsString();
    }
}
