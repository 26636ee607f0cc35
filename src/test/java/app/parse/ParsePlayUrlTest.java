/*
 * Drives a parse loader through each parser type and checks the tasks it posts to a queue. Type 1
 * fetches JSON over HTTP, types 2 and 3 use the JsonDemo and MixDemo plugins, type 0 opens a web
 * session, type 4 runs them all, and type 5 posts nothing. A local HTTP server serves canned JSON
 * chosen by request path and records the User-Agent it received. Each test sets loader.parseInfo
 * and calls parse, then reads queue.delivered through delivered(), which first runs whatever is
 * waiting on the main looper. ParseRepository.instance.parses is static and shared, so teardown
 * empties it.
 */
package app.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Parse;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import common.Constants;
import repository.ParseRepository;
import runner.ShowEmptyTask;
import task.ParseQueue;
import task.ParseTask;
import web.WebSession;

@RunWith(RobolectricTestRunner.class)
public class ParsePlayUrlTest {
    static final String LONG = "http://media.example/video/0123456789/index.m3u8";
    final ParseQueue queue = new ParseQueue();
    final ResultLoader loader = new ResultLoader(queue);
    HttpServer server;
    String base;
    String userAgent;

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port; base is built at the end of setup from the port
        // actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Keeps the User-Agent of the latest request, so a test can check which header the
            // loader sent.
            userAgent = exchange.getRequestHeaders().getFirst("User-Agent");
            String path = exchange.getRequestURI().getPath();
            // The loader appends its input to the parser url, so input long requests /long (url,
            // referer and an extra key), nested requests /nested (url inside a data object), and
            // any other path gets the short url.
            byte[] body = (path.equals("/long") ? "{'url':'" + LONG + "','referer':'r','x':'y'}"
                    : path.equals("/nested") ? "{'data':{'url':'" + LONG + "'}}" : "{'url':'http://short'}").getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
        // Clearing the static list keeps parsers added by one test out of the next.
        ParseRepository.instance.parses.clear();
    }

    static Parse parser(String json) {
        return new Gson().fromJson(json, Parse.class);
    }

    /**
     * Posts still waiting on the main looper run here, so later reads in the same test can use
     * queue.delivered directly.
     */
    List<Runnable> delivered() {
        shadowOf(Looper.getMainLooper()).idle();
        return queue.delivered;
    }

    static void withWebView() {
        shadowOf(App.instance.getPackageManager()).setSystemFeature("android.software.webview", true);
    }

    static void assertPlays(Runnable task, String url, String from, Map headers) {
        ParseTask play = (ParseTask) task;
        assertEquals(List.of(url, from, headers), List.of(play.url, play.from, play.headers));
    }

    @Test
    public void jsonParserPlaysALongUrl() throws Exception {
        loader.parseInfo = parser("{name:'p1',type:1,url:'" + base + "/',header:{'User-Agent':'mine'}}");
        loader.parse("ua", "long", "flag");
        loader.parse("ua", "nested", "flag");
        loader.parse("ua", "short", "flag");
        assertEquals("mine", userAgent);
        // From /long the reply's referer becomes the only header, the extra x key is dropped, and
        // from is the parser name.
        assertPlays(delivered().get(0), LONG, "p1", Map.of("Referer", "r"));
        // From /nested the url is found under data, and the parser's own header is used because
        // the reply gives none.
        assertPlays(queue.delivered.get(1), LONG, "p1", Map.of("User-Agent", "mine"));
        assertTrue(queue.delivered.get(2) instanceof ShowEmptyTask);
    }

    @Test
    public void pluginParsersGetTheirParsers() throws Exception {
        withWebView();
        // JsonDemo is expected to get only the type 1 parser, printed as {p1=u1}, which comes back
        // as from.
        ParseRepository.instance.parses.addAll(List.of(parser("{name:'p1',type:1,url:'u1'}"), parser("{name:'w0',type:0,url:'w'}")));
        loader.parseInfo = parser("{name:'json',type:2,url:'Demo',header:{a:'b'}}");
        loader.parse("ua", "http://v", "flag");
        assertPlays(delivered().get(0), "http://v", "{p1=u1}", Map.of("a", "b"));

        loader.parseInfo = parser("{name:'mix',type:3,url:'Demo'}");
        loader.parse("ua", "", "flag");
        assertTrue(delivered().get(1) instanceof ShowEmptyTask);
        loader.parse("ua", "http://v", "flag");
        delivered();
        WebSession session = ((List<WebSession>) loader.owner).get(0);
        assertEquals(Constants.prefix + "/proxy?{p1={ext=u1, type=1}, w0={ext=w, type=0}}", shadowOf(session.webView).getLastLoadedUrl());
    }

    @Test
    public void webParserOpensASessionThatCatchesMedia() throws Exception {
        loader.parseInfo = parser("{name:'web',type:0,url:'http://page/?u=',header:{a:'b'}}");
        loader.parse("ua", "x", "flag");
        assertTrue(delivered().get(0) instanceof ShowEmptyTask);

        withWebView();
        loader.parse("ua", "x", "flag");
        delivered();
        WebSession session = ((List<WebSession>) loader.owner).get(0);
        ShadowWebView web = shadowOf(session.webView);
        assertEquals(List.of("http://page/?u=x", Map.of("a", "b")), List.of(web.getLastLoadedUrl(), web.getLastAdditionalHttpHeaders()));
        // The .js request is not taken as media, but the .m3u8 request, query included, gives one
        // play task, making two in all.
        session.shouldInterceptRequest(session.webView, "http://cdn/a.js");
        session.shouldInterceptRequest(session.webView, LONG + "?k=1");
        assertPlays(delivered().get(1), LONG + "?k=1", "web", Map.of("a", "b"));
        assertEquals(2, queue.delivered.size());

        ExecutorService single = (ExecutorService) loader.data;
        ExecutorService pool = (ExecutorService) loader.executor;
        // A second shutdown must not throw; afterwards both executors are shut down, the WebView
        // is destroyed and the session list is empty.
        loader.shutdown();
        loader.shutdown();
        assertTrue(single.isShutdown() && pool.isShutdown() && web.wasDestroyCalled());
        assertTrue(((List<WebSession>) loader.owner).isEmpty());
    }

    @Test(timeout = 20000)
    public void allParsersRunTogetherThenTellEmpty() throws Exception {
        withWebView();
        // p1 requests /long and p2 requests /xlong, which gets the short reply; a and b are web
        // parsers.
        ParseRepository.instance.parses.addAll(List.of(parser("{name:'p1',type:1,url:'" + base + "/'}"),
                parser("{name:'p2',type:1,url:'" + base + "/x'}"), parser("{name:'a',type:0,url:'a'}"), parser("{name:'b',type:0,url:'b'}")));
        loader.parseInfo = parser("{name:'all',type:4}");
        loader.parse("ua", "long", "flag");
        assertPlays(delivered().get(0), LONG, "p1", Map.of("Referer", "r"));
        assertTrue(queue.delivered.get(1) instanceof ShowEmptyTask);
        assertEquals(2, queue.delivered.size());
        WebSession session = ((List<WebSession>) loader.owner).get(0);
        // The web parsers share one session whose url joins their names with ; and adds the input.
        assertEquals(Constants.prefix + "/parse?jxs=a;b&url=long", shadowOf(session.webView).getLastLoadedUrl());

        loader.parseInfo = parser("{name:'other',type:5}");
        loader.parse("ua", "long", "flag");
        assertEquals(2, delivered().size());
    }
}
