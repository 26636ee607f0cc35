package util;

import android.net.Uri;

import common.Constants;

public final class UrlCodec {
    /** A proxy:// address becomes the local server's /proxy address; others stay. */
    public static String convert(String url) {
        return url.startsWith("proxy://") ? Constants.prefix + "/proxy?" + url.substring(8) : url;
    }

    /** The file path of a picked file. */
    public static String getPath(Uri uri) {
        return uri.getPath();
    }
}
