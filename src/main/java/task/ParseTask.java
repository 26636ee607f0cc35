/*
 * One Runnable with two modes, fixed by the public constructor used. With no latch, running it
 * appends the task to the ParseQueue held in the loader's filters field. With a latch, it calls
 * the loader's fetchJson with its parser, its input and the notice flag false, then counts the
 * latch down.
 */
package task;

import com.fongmi.android.tv.bean.Parse;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import app.parse.ResultLoader;

public final class ParseTask implements Runnable {
    public final ResultLoader loader;
    public final Map headers;
    public final String url;
    public final String from;
    private final CountDownLatch latch;
    private final Parse parse;

    /** Hands a playable URL, its headers and its source to the loader's ParseQueue. */
    public ParseTask(ResultLoader loader, Map headers, String url, String from) {
        this(loader, headers, url, from, null, null);
    }

    /** Runs the parser's JSON fetch on input without notice, then counts down. */
    public ParseTask(ResultLoader loader, CountDownLatch latch, Parse parse, String input) {
        this(loader, null, input, null, latch, parse);
    }

    private ParseTask(ResultLoader loader, Map headers, String url, String from, CountDownLatch latch, Parse parse) {
        this.loader = loader;
        this.headers = headers;
        this.url = url;
        this.from = from;
        this.latch = latch;
        this.parse = parse;
    }

    @Override
    public void run() {
        if (this.latch == null) {
            ((ParseQueue) this.loader.filters).delivered.add(this);
            return;
        }
        try {
            this.loader.fetchJson(this.parse, this.url, false);
        } finally {
            // Counting down in finally releases a thread awaiting the latch even when fetchJson
            // throws.
            this.latch.countDown();
        }
    }
}
