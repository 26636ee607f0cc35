/*
 * Builds calls on one shared OkHttpClient, each a request to the URL carrying the given headers;
 * the call is not executed here.
 */
package http;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class HttpClient {
    private static final OkHttpClient client = new OkHttpClient();

    public static Call newCall(String url, Map<String, String> headers) {
        return client.newCall(new Request.Builder().url(url).headers(Headers.of(headers)).build());
    }
}
