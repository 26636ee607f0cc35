package url;

import common.Constants;

public final class UrlBuilder {
    /** The path on base, or on the local server when base is empty. */
    public static String build(String base, String path) {
        // A null base throws NullPointerException; only an empty one selects the local prefix.
        return (base.isEmpty() ? Constants.prefix : base) + path;
    }
}
