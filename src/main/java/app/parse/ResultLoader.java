/*
 * One class serves several unrelated roles, chosen by constructor: each constructor sets kind and
 * fills the five untyped fields with different objects. Each method casts those fields to what one
 * particular constructor stored, so a method only works on an instance built by the matching
 * constructor; any other pairing fails with a ClassCastException. The parse role sends a play URL
 * through one of several paths: the background executor, a WebView task posted with App.post, or
 * direct playback through loadUrl. The no-argument constructor makes a filter registry whose
 * sorted maps are mirrored into arrays. The subtitle role precomputes sorted cue times and builds
 * positioned cues for a playback time.
 */
package app.parse;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Pair;
import android.view.View;
import android.webkit.CookieManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Parse;
import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lombok.SneakyThrows;

import okhttp3.Response;

import org.json.JSONObject;

import binding.ViewHolder;
import cache.ImageCache;
import config.DecodeState;
import cue.CueBuilder;
import cue.SubtitleCue;
import entry.ParseEntry;
import event.LoadListener;
import filter.ChoiceFilter;
import filter.Filter;
import filter.IndexFilter;
import filter.RangeFilter;
import filter.SortFilter;
import filter.TextFilter;
import filter.ToggleFilter;
import http.HttpClient;
import loader.ClassLoaderProvider;
import log.Logger;
import page.ItemHolder;
import page.PageHolder;
import player.TrackSource;
import plugin.Loaders;
import render.RenderContext;
import render.RenderState;
import repository.ParseRepository;
import runner.ShowEmptyTask;
import subtitle.SubtitleParser;
import subtitle.SubtitleSpan;
import subtitle.SubtitleStyle;
import task.ParseQueue;
import task.ParseTask;
import task.WebParseTask;
import text.StringUtil;
import url.UrlBuilder;
import util.ArraySearch;
import util.JsonUtil;
import util.UrlCodec;
import web.WebSession;

/**
 * Only the fields and kind are shared between roles. For example, data is a primary filter map in
 * kind 2, a sorted long[] of cue times in kind 7, and a single-thread executor in kind 5.
 */
public final class ResultLoader implements ViewHolder, TrackSource, LoadListener {
    public Object data;
    public Object executor;
    public Object filters;
    public final Object owner;
    public Object parseInfo;

    public final int kind;

    /**
     * The caller chooses kind. The holder goes to owner and the item to data, while the two page
     * holders go to executor and filters; those fields keep these objects unless the caller
     * reassigns them.
     */
    public ResultLoader(ItemHolder vh, ParseEntry item, PageHolder filterHolder, PageHolder pageHolder, ParseEntry page, int kind) {
        this.kind = kind;
        this.owner = vh;
        this.data = item;
        this.executor = filterHolder;
        this.filters = pageHolder;
        this.parseInfo = page;
    }

    @Override
    public int indexOf(long positionUs) {
        // Valid only for the kind 7 instance, where data is the ascending, duplicate-free cue time
        // array built by the subtitle constructor.
        long[] times = (long[]) this.data;
        int index = ArraySearch.binarySearchCeil(times, positionUs, false);
        // A search result equal to the array length is reported as -1 instead of as an index past
        // the end.
        return index < times.length ? index : -1;
    }

    @Override
    public long timeAt(int index) {
        return ((long[]) this.data)[index];
    }

    @Override
    public void notifyEmpty() {
        // The notice runs on the App.post target rather than on the calling thread, so callers on
        // worker threads, such as the type 4 branch of parse, can use it.
        App.post(new ShowEmptyTask(this, 3));
    }

    @Override
    public void loadUrl(String playUrl, String from, Map headers) {
        // Playback is handed to a ParseTask posted through App, not started inline, so callers on
        // executor threads do not touch the player directly.
        App.post(new ParseTask(this, headers, playUrl, from));
    }


    /**
     * The parser's configured header always replaces any header the result carried. An empty URL
     * posts the empty notice. A parse flag of 1 sends the converted URL to the WebView path.
     * Anything else plays the URL directly, with getJxFrom() as its source.
     */
    public void handleResult(Result result) {
        result.setHeader(((Parse) this.parseInfo).getHeader());
        if (result.getUrl().isEmpty()) {
            this.notifyEmpty();
        } else if (result.getParse() == 1) {
            this.startWebParse("", "", result.getHeader(), UrlCodec.convert(result.getUrl().v()), "");
        } else {
            this.loadUrl(result.getUrl().v(), result.getJxFrom(), result.getHeader());
        }
    }

    public void resetFilters() {
        // Filter slots can be null: toArray into a larger existing array writes null after the
        // last element, so the array may end in null padding.
        for (Filter filter : (Filter[]) this.filters) {
            if (filter != null) {
                filter.clear();
            }
        }

        // parseInfo holds the secondary filter array here, so this method needs the kind 2
        // instance from the no-argument constructor.
        for (Filter filter : (Filter[]) this.parseInfo) {
            if (filter != null) {
                filter.clear();
            }
        }

    }


    /**
     * parseInfo must hold the selected Parse, and executor must be an ExecutorService, such as the
     * cached pool of the ParseQueue constructor, before this is called. The parser type chooses
     * the path: 0 starts a WebView parse, 1 fetches JSON over HTTP, 2 and 3 invoke a parser class
     * by reflection, and 4 runs all parsers together. Any other type returns without any notice.
     */
    public void parse(String key, String input, String flag) throws ClassNotFoundException, IllegalAccessException, InterruptedException, NoSuchMethodException, InvocationTargetException {
        int type = ((Parse) this.parseInfo).getType();
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 4) {
                            // Types outside 0 to 4 end here, so neither a result nor the empty
                            // notice is produced.
                            return;
                        }

                        // Type 4 combines both kinds of parser for the same flag. Type 1 parsers
                        // run in parallel on the executor, and all type 0 parsers share one
                        // combined web parse.
                        List<Parse> parse1 = ParseRepository.instance.getByType(1, flag);
                        List<Parse> parse0 = ParseRepository.instance.getByType(0, flag);
                        // One latch slot per type-1 parser; the combined web parse of all type-0
                        // parsers is posted and counts nothing down, so it takes no slot.
                        int count = parse1.size();
                        // With no type 1 parsers the count is 0, so await returns at once and the
                        // empty notice follows straight after any web parse is posted.
                        CountDownLatch countDownLatch = new CountDownLatch(count);
                        for (Parse sub : parse1) {
                            ((ExecutorService) this.executor).execute(new ParseTask(this, countDownLatch, sub, input));
                        }

                        if (!parse0.isEmpty()) {
                            StringBuilder jxs = new StringBuilder();

                            // Each parser URL is followed by a semicolon. For two parsers with
                            // URLs A and B, the list reads "A;B;" before the tail is trimmed.
                            for (Parse item : parse0) {
                                jxs.append(item.getUrl());
                                jxs.append(";");
                            }

                            HashMap headers = new HashMap();
                            // The path takes the form /parse?jxs=<list>&url=<input>;
                            // UrlBuilder.build is given an empty first argument to turn this path
                            // into the final URL.
                            StringBuilder path = new StringBuilder("/parse?jxs=");
                            String joined = jxs.toString();
                            if (joined != null && joined.length() > 1) {
                                joined = StringUtil.cut(1, 0, joined);
                            }

                            path = path.append(joined);
                            path.append("&url=").append(input);
                            this.startWebParse("", "", headers, UrlBuilder.build("", path.toString()), "");
                        }

                        // Blocks the calling thread until every type 1 task has counted down the
                        // latch. After that the empty notice is always posted, whether or not a
                        // task found a result.
                        countDownLatch.await();
                        this.notifyEmpty();
                        return;
                    }

                    // Insertion order follows the repository's getAll order. Parser names are the
                    // keys, so a later parser with the same name replaces an earlier one's mix
                    // map.
                    LinkedHashMap<String, Object> mixes = new LinkedHashMap<>();
                    for (Parse item : ParseRepository.instance.getAll()) {
                        mixes.put(item.getName(), item.mixMap());
                    }

                    ClassLoaderProvider classLoader = Loaders.provider;
                    String url = ((Parse) this.parseInfo).getUrl();
                    Object[] args = new Object[]{mixes, ((Parse) this.parseInfo).getName(), flag, input};
                    // The class name is built from a fixed package, "Mix", and this parser's URL
                    // field. Its static parse method receives the mix maps, this parser's name,
                    // the flag and the input, and must return a JSONObject for Result.fromObject.
                    Result result = Result.fromObject((JSONObject) classLoader.host.getLoader().loadClass("com.github.catvod.parser." + "Mix" + url).getMethod("parse", LinkedHashMap.class, String.class, String.class, String.class).invoke(null, args));
                    this.handleResult(result);
                    return;
                }
                // Type 2 passes only the type 1 parsers, keyed by name and mapped to extUrl(), to
                // a static parse method of a class named "Json" plus this parser's URL.
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                for (Parse item : ParseRepository.instance.getAll()) {
                    if (item.getType() == 1) {
                        map.put(item.getName(), item.extUrl());
                    }
                }

                ClassLoaderProvider classLoader = Loaders.provider;
                String url = ((Parse) this.parseInfo).getUrl();
                Class<?> clazz = classLoader.host.getLoader().loadClass("com.github.catvod.parser." + "Json" + url);
                Method jsonParse = clazz.getMethod("parse", LinkedHashMap.class, String.class);
                Object result = jsonParse.invoke(null, map, input);
                Result parsed = Result.fromObject((JSONObject) result);
                this.handleResult(parsed);
                return;
            }

            // Type 1 passes notify as true, so a missing or short URL in the response still posts
            // the empty notice.
            this.fetchJson((Parse) this.parseInfo, input, true);
            return;
        }

        Parse parse = (Parse) this.parseInfo;

        // The web parse URL is the parser URL with the raw input appended; for example, a parser
        // URL ending in "?url=" and input "abc" gives "...?url=abc".
        this.startWebParse(key, parse.getName(), parse.getHeader(), parse.getUrl() + input, parse.getClick());
    }

    @Override
    public View getRoot() {
        // Valid only when owner is a LinearLayoutCompat, as set by the view constructor that takes
        // a root view.
        return (LinearLayoutCompat) this.owner;
    }

    public ResultLoader(LinearLayoutCompat root, AppCompatImageView imageView, CustomRecyclerView rvFilter, AppCompatImageView tvFilterTop, MaterialTextView textView) {
        this.kind = 0;
        this.owner = root;
        this.data = imageView;
        this.filters = rvFilter;
        this.executor = tvFilterTop;
        this.parseInfo = textView;
    }

    /**
     * Filters run in array order, which is tag order from the sorted map. Each visited filter
     * stamps the item with the current filter generation, and the loop stops at the first filter
     * that returns true, so later filters neither run nor stamp.
     */
    public void applyFilters(RenderContext item, int index, int count, RenderState state, boolean fromCache, DecodeState config) {
        Filter[] filterObjects = (Filter[]) this.filters;
        for (Filter filter : filterObjects) {
            if (filter != null) {
                boolean filtered = filter.filter(item, index, state, fromCache, config);
                item.filterGeneration = config.filterState.generation;
                if (filtered) {
                    return;
                }
            }

        }

    }

    @Override
    public List cuesAt(long positionUs) {
        // Kind 7 field roles: owner is the parser, executor the unmodifiable style map, filters
        // the region styles keyed by region id, and parseInfo the Base64 image data keyed by image
        // id.
        SubtitleParser parser = (SubtitleParser) this.owner;
        Map styleMap = (Map) this.executor;
        HashMap imageMap = (HashMap) this.filters;
        HashMap idMap = (HashMap) this.parseInfo;
        ArrayList images = new ArrayList();
        parser.collectImages(positionUs, parser.regionId, images);
        TreeMap texts = new TreeMap();
        parser.collectText(positionUs, false, parser.regionId, texts);
        parser.applyStyles(positionUs, styleMap, imageMap, parser.regionId, texts);
        ArrayList cues = new ArrayList();

        for (Pair pair : (ArrayList<Pair>) images) {
            String encoded = (String) idMap.get(pair.second);
            // An image whose id has no stored data is skipped rather than producing a cue without
            // a bitmap.
            if (encoded == null) {
                continue;
            }
            byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            SubtitleStyle style = (SubtitleStyle) imageMap.get(pair.first);
            float position = style.position;
            float line = style.line;
            int lineAnchor = style.lineAnchor;
            float width = style.width;
            float height = style.height;
            int verticalType = style.verticalType;
            // Image cues take position, line, anchor, size and vertical type from the region
            // style. Integer.MIN_VALUE and -3.4028235E38F, the negative of Float.MAX_VALUE, are
            // passed in the slots left unset.
            cues.add(new SubtitleCue(null, null, null, bitmap, line, 0, lineAnchor, position, 0, Integer.MIN_VALUE, -3.4028235E38F, width, height, false, Color.BLACK, verticalType, 0.0F, 0));
        }

        for (Map.Entry textEntry : (Set<Map.Entry>) texts.entrySet()) {
            SubtitleStyle region = (SubtitleStyle) imageMap.get(textEntry.getKey());
            CueBuilder builder = (CueBuilder) textEntry.getValue();
            CharSequence text = builder.text;
            SpannableStringBuilder spannable = (SpannableStringBuilder) text;
            // Text covered by each SubtitleSpan is deleted before spacing is normalised, so the
            // spacing rules also act on the gaps the removed text leaves.
            for (SubtitleSpan span : spannable.getSpans(0, spannable.length(), SubtitleSpan.class)) {
                spannable.replace(spannable.getSpanStart(span), spannable.getSpanEnd(span), "");
            }

            // Collapse runs of spaces into a single space
            for (int index = 0; index < spannable.length(); index++) {
                // With text "a   b \n c", index 1 finds two extra spaces and delete(1, 3) leaves
                // "a b \n c". Later passes then give "a b \nc" and finally "a b\nc".
                if (spannable.charAt(index) == ' ') {
                    int end;
                    int start = end = index + 1;
                    for (; end < spannable.length() && spannable.charAt(end) == ' '; end++) {
                    }
                    int extra = end - start;
                    if (extra > 0) {
                        spannable.delete(index, extra + index);
                    }
                }
            }

            // Only one leading space can remain after the collapse step, so deleting a single
            // character is enough.
            if (spannable.length() > 0 && spannable.charAt(0) == ' ') {
                spannable.delete(0, 1);
            }

            // Drop a space that follows a line break
            for (int index = 0; index < spannable.length() - 1; index++) {
                if (spannable.charAt(index) == '\n') {
                    int next = index + 1;
                    if (spannable.charAt(next) == ' ') {
                        spannable.delete(next, index + 2);
                    }
                }
            }

            // Runs after the newline-space pass so that a trailing space is removed even when it
            // followed a line break.
            if (spannable.length() > 0 && spannable.charAt(spannable.length() - 1) == ' ') {
                spannable.delete(spannable.length() - 1, spannable.length());
            }

            // Drop a space that precedes a line break
            for (int index = 0; index < spannable.length() - 1; index++) {
                if (spannable.charAt(index) == ' ') {
                    int next = index + 1;
                    if (spannable.charAt(next) == '\n') {
                        spannable.delete(index, next);
                    }
                }
            }

            // A single trailing line break is dropped so the cue does not end with an empty line.
            if (spannable.length() > 0 && spannable.charAt(spannable.length() - 1) == '\n') {
                spannable.delete(spannable.length() - 1, spannable.length());
            }

            // Text cues take line, position, size and text size from the region style of their
            // region key. This assumes every text region has a style in the map; otherwise region
            // is null.
            float line = region.line;
            int lineType = region.lineType;
            builder.line = line;
            builder.lineType = lineType;
            builder.lineAnchor = region.lineAnchor;
            builder.position = region.position;
            builder.size = region.width;
            float textSize = region.textSize;
            int textSizeType = region.textSizeType;
            builder.textSize = textSize;
            builder.textSizeType = textSizeType;
            builder.verticalType = region.verticalType;
            cues.add(builder.build());
        }

        return cues;
    }

    public Map extractHeaders(JsonObject object) {
        String key;
        HashMap<String, String> headers = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            if (!entry.getValue().isJsonNull()) {
                // Only User-Agent, Referer, Cookie and ua are kept, compared without regard to
                // case, and JSON nulls are skipped. The first three are stored with their standard
                // spelling, so "referer" becomes "Referer", while a "ua" key keeps the spelling it
                // arrived with.
                if (entry.getKey().equalsIgnoreCase("User-Agent") || entry.getKey().equalsIgnoreCase("Referer") || entry.getKey().equalsIgnoreCase("Cookie") || entry.getKey().equalsIgnoreCase("ua")) {
                    if ("User-Agent".equalsIgnoreCase(entry.getKey())) {
                        key = "User-Agent";
                    } else if ("Referer".equalsIgnoreCase(entry.getKey())) {
                        key = "Referer";
                    } else {
                        key = "Cookie".equalsIgnoreCase(entry.getKey()) ?
                                "Cookie" :
                                entry.getKey();
                    }
                    headers.put(key, entry.getValue().getAsString());
                }
            }
        }
        // If the response carried none of those keys, the parser's configured header map is used
        // instead of an empty map.
        return headers.isEmpty() ? ((Parse) this.parseInfo).getHeader() : headers;

    }

    @Override
    public int size() {
        // The track size is the number of distinct cue times, which is the length of the kind 7
        // array.
        return ((long[]) this.data).length;
    }

    @SneakyThrows
    public void fetchJson(Parse parse, String input, boolean notify) {
        try (Response response = HttpClient.newCall(parse.getUrl() + input, parse.getHeader()).execute()) {
            JsonObject jsonObject = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // A top-level "url" is preferred; only when it is empty is "url" read from the nested
            // "data" object.
            String parseResult = JsonUtil.getString(jsonObject, "url");
            JsonObject data = jsonObject.getAsJsonObject("data");
            if (parseResult.isEmpty()) {
                parseResult = JsonUtil.getString(data, "url");
            }
            Map headers = this.extractHeaders(jsonObject);
            // A result of 40 characters or fewer counts as no result. For example, a 15-character
            // URL leads to the empty notice when notify is true, or to nothing when it is false.
            if (parseResult.length() > 40) {
                // The parser name is the source.
                this.loadUrl(parseResult, parse.getName(), headers);
            } else if (notify) {
                this.notifyEmpty();
            }
        }
    }

    /**
     * Needs the kind 2 registry. A stored filter is reused; otherwise a known tag from 1010 to
     * 1019 creates a new filter. The lookup reads only the primary map, whichever map the result
     * is then stored in.
     */
    public Filter getFilter(String position, boolean primary) {
        SortedMap<String, Filter> secondary = (SortedMap) this.executor;
        Exception exception = (Exception) this.owner;
        SortedMap<String, Filter> map = (SortedMap) this.data;
        Filter filter = map.get(position);
        if (filter == null && "1010_Filter".equals(position)) {
            filter = new ChoiceFilter();
        } else if (filter == null && "1011_Filter".equals(position)) {
            RangeFilter chosenFilter = new RangeFilter();
            filter = chosenFilter;
            // A new range filter starts with maximum -1, no values and a factor of 1.0.
            chosenFilter.maximum = -1;
            chosenFilter.values = null;
            chosenFilter.factor = 1.0F;
        } else if (filter == null && "1012_Filter".equals(position)) {
            filter = new TextFilter();
        } else if (filter == null && "1013_Filter".equals(position)) {
            ChoiceFilter chosenFilter = new ChoiceFilter(1);
            filter = chosenFilter;
            chosenFilter.value = new ArrayList<>();
        } else if (filter == null && "1014_Filter".equals(position)) {
            filter = new IndexFilter(1);
        } else if (filter == null && "1015_Filter".equals(position)) {
            filter = new IndexFilter(0);
        } else if (filter == null && "1016_Filter".equals(position)) {
            ChoiceFilter chosenFilter = new ChoiceFilter(0);
            filter = chosenFilter;
            chosenFilter.value = Boolean.FALSE;
        } else if (filter == null && "1017_Filter".equals(position)) {
            filter = new ToggleFilter();
        } else if (filter == null && "1018_Filter".equals(position)) {
            filter = new SortFilter(0);
        } else if (filter == null && "1019_Filter".equals(position)) {
            filter = new SortFilter(1);
        }

        if (filter != null) {
            // setData(null) is applied to reused filters as well as new ones, so a repeated
            // request resets the filter's data.
            filter.setData(null);
            if (primary) {
                map.put(position, filter);
                // The map values are copied into the existing array in tag order. If the array is
                // longer than the map, the slot after the last filter is set to null, which is why
                // the loops skip nulls.
                this.filters = map.values().toArray((Filter[]) this.filters);
                return filter;
            }
            secondary.put(position, filter);
            this.parseInfo = secondary.values().toArray((Filter[]) this.parseInfo);
            return filter;
        }

        // With no stored filter and an unknown tag, the stored exception is thrown and caught
        // here, so the caller only ever receives null.
        try {
            throw exception;
        } catch (Exception e) {
            return null;
        }
    }

    public void startWebParse(String key, String name, Map<String, String> headers, String url, String click) {
        boolean hasSystemFeature = false;
        try {
            // Probing CookieManager and the WebView system feature may throw on devices without a
            // working WebView. Any Throwable leaves the flag false, so the empty notice is posted
            // instead of a WebParseTask.
            CookieManager.getInstance();
            hasSystemFeature = App.instance.getPackageManager().hasSystemFeature("android.software.webview");
        } catch (Throwable th) {
        }
        if (hasSystemFeature) {
            App.post(new WebParseTask(this, key, name, headers, url, click));
        } else {
            this.notifyEmpty();
        }
    }

    public void shutdown() {
        // Kind 5 fields: data is the single-thread executor, executor the cached pool, owner the
        // WebSession list and filters the queue. shutdownNow interrupts running tasks and drops
        // queued ones.
        ExecutorService executor = (ExecutorService) this.data;
        if (executor != null) {
            executor.shutdownNow();
        }

        executor = (ExecutorService) this.executor;
        if (executor != null) {
            executor.shutdownNow();
        }
        // The references are cleared after shutdown, so this method is meant to run once; a second
        // call would pass the null checks but fail at the cast of owner to the session list.
        this.executor = null;
        this.data = null;
        this.filters = null;
        ArrayList<WebSession> webs = (ArrayList<WebSession>) this.owner;

        // Every session is stopped before any session is destroyed, in two separate passes over
        // the list.
        for (WebSession web : webs) {
            web.stop(false);
        }

        for (WebSession web : webs) {
            web.destroy();
        }

        if (!webs.isEmpty()) {
            webs.clear();
        }

    }


    /**
     * When fromPrimary is true, the primary map and filters array are used; otherwise the secondary
     * map and parseInfo. A removed filter is cleared before the array is rebuilt, and an unknown
     * tag changes nothing.
     */
    public void removeFilter(String position, boolean fromPrimary) {
        SortedMap<String, Filter> secondary = (SortedMap) this.executor;
        SortedMap<String, Filter> primary = (SortedMap) this.data;
        Filter removed = fromPrimary ? primary.remove(position) : secondary.remove(position);
        if (removed != null) {
            removed.clear();
            if (fromPrimary) {
                // Rebuilding into the old array leaves a null in the slot after the last remaining
                // filter; for example, a length-3 array after one removal holds two filters and
                // then null.
                this.filters =
                        primary.values().toArray((Filter[]) this.filters);
            } else {
                this.parseInfo = secondary.values().toArray((Filter[]) this.parseInfo);
            }
        }

    }

    @Override
    public String toString() {
        // Only the kind 1 instance formats its fields; every other kind falls back to the default
        // Object description.
        if (this.kind != 1) {
            return super.toString();
        } else {
            // Kind 1 field roles: owner is the authority, data the package, executor the query and
            // filters the nested certificate lists printed below.
            List<List<byte[]>> mCertificates = (List) this.filters;
            StringBuilder builder = new StringBuilder();
            builder.append("FontRequest {mProviderAuthority: " + this.owner + ", mProviderPackage: " + this.data + ", mQuery: " + this.executor + ", mCertificates:");

            for (int i = 0; i < mCertificates.size(); ++i) {
                builder.append(" [");
                List<byte[]> certificates = mCertificates.get(i);

                for (int j = 0; j < certificates.size(); ++j) {
                    builder.append(" \"");
                    // Base64.DEFAULT wraps long output and ends with a newline, so each quoted
                    // certificate contains line breaks.
                    builder.append(Base64.encodeToString(certificates.get(j), Base64.DEFAULT));
                    builder.append("\"");
                }

                builder.append(" ]");
            }

            builder.append("}");
            // The count printed after the closing brace is the constant 0, not a value taken from
            // the fields.
            builder.append("mCertificatesArray: " + 0);
            return builder.toString();
        }
    }

    public ResultLoader() {
        this.kind = 2;
        this.owner = new Exception("not suuport this filter tag");
        // Both maps are synchronized and sorted by tag string, so the arrays copied from them list
        // filters in tag order.
        this.data = Collections.synchronizedSortedMap(new TreeMap());
        this.executor = Collections.synchronizedSortedMap(new TreeMap());
        // Both arrays start empty; getFilter and removeFilter replace them with copies taken from
        // the maps.
        this.filters = new Filter[0];
        this.parseInfo = new Filter[0];
    }

    public ResultLoader(Drawable.Callback callback) {
        this.kind = 3;
        // Kind 3 holds an image cache and two empty hash maps, with a file suffix string in
        // parseInfo.
        this.owner = new ImageCache();
        this.data = new HashMap();
        this.executor = new HashMap();
        this.parseInfo = ".ttf";
        // Without a View host there is no Context to reach assets through, so filters stays null
        // after the warning.
        if (!(callback instanceof View)) {
            Logger.warn("LottieDrawable must be inside of a view for images to work.");
            this.filters = null;
        } else {
            this.filters = ((View) callback).getContext().getAssets();
        }
    }

    // Constructor: Initialize SubtitleParser with maps
    public ResultLoader(SubtitleParser parser, HashMap map1, HashMap map2, HashMap map3) {
        this.kind = 7;
        this.owner = parser;
        this.filters = map2;
        this.parseInfo = map3;
        // The styles map is wrapped unmodifiable, while the region and image maps are stored as
        // passed in.
        this.executor = Collections.unmodifiableMap(map1);  // Unmodifiable map for styleMap
        // Times gathered by the parser are deduplicated and sorted by the TreeSet, then copied in
        // ascending order; for example, times {300, 100, 300} become [100, 300] for indexOf,
        // timeAt and size.
        TreeSet<Long> timeSet = new TreeSet<>();
        parser.collectTimes(timeSet, false);
        long[] times = new long[timeSet.size()];
        int index = 0;
        for (long time : timeSet) {
            times[index++] = time;
        }
        this.data = times;
    }

    // Constructor: Initialize executors and web sessions for parsing tasks
    public ResultLoader(ParseQueue handler) {
        this.kind = 5;
        // One single-thread executor and one cached pool are created here; shutdown stops both.
        this.data = Executors.newSingleThreadExecutor();
        this.executor = Executors.newCachedThreadPool();
        this.owner = new ArrayList<WebSession>();
        this.filters = handler;
    }

    // Constructor: Initialize FontRequest with provider authority, package, and query
    public ResultLoader(String authority, String providerPackage, String query, List<List<byte[]>> certificates) {
        this.kind = 1;
        // Authority, package and certificates must be non-null, and a null throws at once; the
        // query alone may be null.
        this.owner = Objects.requireNonNull(authority);
        this.data = Objects.requireNonNull(providerPackage);
        this.executor = query;
        this.filters = Objects.requireNonNull(certificates);
        // The combined identifier joins the three strings with hyphens; for example, "a", "b" and
        // "c" give "a-b-c", and a null query appears as "null".
        this.parseInfo = authority + "-" + providerPackage + "-" + query;
    }


}
