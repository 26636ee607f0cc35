/*
 * Creates a JavaScript-enabled WebView on the application context, sets this client on it and
 * loads the page with the given headers. Each request the page makes passes through
 * shouldInterceptRequest, which hands any media address to the loader with the session's name and
 * headers.
 */
package web;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fongmi.android.tv.App;

import java.util.Map;

import app.parse.ResultLoader;

/** A WebView that loads a parser page and hands the first media address it requests to the loader. */
public final class WebSession extends WebViewClient {
    public final WebView webView;
    private final ResultLoader loader;
    private final String name;
    private final Map<String, String> headers;

    public WebSession(ResultLoader loader, String name, Map<String, String> headers, String url) {
        this.loader = loader;
        this.name = name;
        this.headers = headers;
        this.webView = new WebView(App.instance);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setWebViewClient(this);
        this.webView.loadUrl(url, headers);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // A case-insensitive test on the part before any ? or #: "x/a.M3U8?t=1" matches, but
        // "x/a?f=.mp4" does not.
        if (url.matches("(?i)[^?#]*\\.(m3u8|mp4|flv|mkv)([?#].*)?")) {
            this.loader.loadUrl(url, this.name, this.headers);
        }
        // Returning null lets the WebView fetch the request itself.
        return null;
    }

    public void stop(boolean blank) {
        this.webView.stopLoading();
    }

    public void destroy() {
        this.webView.destroy();
    }
}
