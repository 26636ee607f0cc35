package task;

import java.util.List;
import java.util.Map;

import app.parse.ResultLoader;
import web.WebSession;

/** Opens a WebSession on the main thread and adds it to the loader's session list. */
public final class WebParseTask implements Runnable {
    private final ResultLoader loader;
    private final String name;
    private final Map<String, String> headers;
    private final String url;

    public WebParseTask(ResultLoader loader, String key, String name, Map<String, String> headers, String url, String click) {
        this.loader = loader;
        this.name = name;
        this.headers = headers;
        this.url = url;
    }

    /**
     * Casts loader.owner to a List of WebSession; the WebView is created here, so this must run on
     * a Looper thread.
     */
    @Override
    public void run() {
        ((List<WebSession>) this.loader.owner).add(new WebSession(this.loader, this.name, this.headers, this.url));
    }
}
