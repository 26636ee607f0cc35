/*
 * Routes many unrelated callback interfaces through one object that holds a target and an integer
 * kind. Each interface method casts target to the type it needs and acts on it, so a given
 * instance is only usable through the interface its target matches. Methods that serve several
 * cases switch on kind and send any unlisted kind to their default branch. Callbacks range from
 * media work (seek time conversion, caption consumption, cue writing, track groups) to UI updates,
 * content insertion from an input method, and reflective object construction.
 */
package app.media;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.util.Log;
import android.view.ContentInfo;
import android.view.inputmethod.InputConnection;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.SpecialEffectsController;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ListRow;
import androidx.lifecycle.Observer;

import com.fongmi.android.tv.bean.Cache;
import com.fongmi.android.tv.bean.Collect;
import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Style;
import com.fongmi.android.tv.bean.Vod;
import com.fongmi.android.tv.ui.activity.CollectActivity;
import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.fongmi.android.tv.ui.activity.SettingActivity;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.Constructor;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import caption.CaptionReader;

import collections.FixedList;
import collections.ListBuilder;
import collections.ListUtils;
import collections.MapTransformer;
import collections.SealedList;
import collections.TransformedEntry;

import compat.ContentBuilder;
import compat.LegacyContentBuilder;
import compat.PlatformContentBuilder;
import compat.ViewSupport;

import compare.ItemComparator;

import repository.ParseRepository;

import content.ContentListener;

import cues.CueSet;

import encoding.CueEncoder;

import extractor.CaptionUtil;
import extractor.StreamInfo;
import extractor.TimeConverter;

import util.UrlCodec;

import input.InputContent;

import inputinfo.ContentInfoImpl;

import layout.StyleHelper;

import mapping.EntryMapper;

import markup.DataLeaf;
import markup.MarkupNode;
import markup.RawLeaf;
import markup.TextLeaf;

import okhttp3.Call;
import okhttp3.EventListener;

import page.CollectPage;

import paging.PageAdapter;

import player.PlayerListener;
import player.PlayerParams;
import player.TrackGroupInfo;
import player.TracksInfo;

import presenter.TypePresenter;
import presenter.VideoPresenter;

import reader.SeiConsumer;
import reader.SeiReader;

import selection.SelectorParameters;
import selection.TrackFactory;
import selection.TrackInfo;

import signal.CancelListener;

import split.CharFilter;
import split.SplitIterator;
import split.SplitStrategy;
import split.Transform;

import strings.TextSplitter;

import subtitle.CueExtractor;
import subtitle.CueSample;
import subtitle.TimedCues;

import traversal.TreeVisitor;

import util.ArraySearch;
import util.ListenerEvent;
import util.ParsableBytes;
import util.ValueConsumer;

import widget.CompatEditText;

public final class ListenerAdapter implements TimeConverter, CancelListener, EntryMapper, ContentListener, Observer, ActivityResultCallback, ObjectConstructor, TreeVisitor, SplitStrategy, Transform, EventListener.Factory, TrackFactory, ListenerEvent, SeiConsumer, ValueConsumer {

    // Selects which of the wrapped callbacks this instance performs.
    public final int kind;
    /**
     * The object every callback acts on; its expected type depends on which method is called and,
     * where a method switches, on kind.
     */
    public final Object target;

    public ListenerAdapter(TypePresenter presenter, com.fongmi.android.tv.bean.Class cls) {
        // This constructor always sets kind 2, and the class argument is not stored.
        this.kind = 2;
        this.target = presenter;
    }

    @Override
    public final void invoke(Object obj) {
        // Kinds 27 and 28 forward parameters and track info to the listener; every other kind
        // forwards target as a CueSet.
        switch (this.kind) {
            case 27:
                ((PlayerListener) obj).onParams((PlayerParams) this.target);
                return;
            case 28:
                ((PlayerListener) obj).onTracksInfo((TracksInfo) this.target);
                return;
            default:
                ((PlayerListener) obj).onCueSet((CueSet) this.target);
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 24:
                CueExtractor cueExtractor = (CueExtractor) this.target;
                TimedCues timedCues = (TimedCues) obj;
                // The cues are encoded into a sample stamped with their start time. The sample is
                // added to the list before the write check, so it is kept even when it is not
                // written yet.
                CueSample sample = new CueSample(CueEncoder.encode(timedCues.duration, timedCues.cues), timedCues.startTime);
                cueExtractor.samples.add(sample);
                // Write immediately when no seek time is set or the cues reach past it.
                if (cueExtractor.seekTime == -9223372036854775807L || timedCues.endTime >= cueExtractor.seekTime) {
                    cueExtractor.writeSample(sample);
                }
                return;
            default:
                ((ListBuilder) this.target).add((TimedCues) obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        ListenerAdapter listenerAdapter = (ListenerAdapter) this.target;
        Map.Entry entry = (Map.Entry) obj;
        // Both getClass calls throw NullPointerException on a null target or entry before any
        // wrapper is built.
        listenerAdapter.getClass();
        entry.getClass();
        return new TransformedEntry(entry, listenerAdapter);
    }

    @Override
    public final void consume(long j, ParsableBytes data) {
        switch (this.kind) {
            case 3:
                // Kind 3 takes its outputs from a SeiReader target; other kinds use CaptionReader
                // outputs.
                CaptionUtil.consume(j, data, ((SeiReader) this.target).outputs);
                return;
            default:
                CaptionUtil.consumeData(j, data, ((CaptionReader) this.target).outputs);
                return;
        }
    }

    @Override
    public final long toTargetTime(long j) {
        StreamInfo streamInfo = (StreamInfo) this.target;
        // Converts microseconds to a sample index and clamps it to the valid range. For example,
        // 2,500,000 at 48,000 Hz gives 120,000, which becomes 99,999 when totalSamples is 100,000;
        // negative input clamps to 0.
        return ArraySearch.constrain((j * streamInfo.sampleRate) / 1000000, 0L, streamInfo.totalSamples - 1);
    }

    @Override
    public final Object construct() {
        // Kind 8 runs a no-argument constructor. Other kinds allocate the class through Gson's
        // UnsafeAllocator without running a constructor. Either failure is rethrown as a
        // RuntimeException naming the target.
        switch (this.kind) {
            case 8:
                try {
                    return ((Constructor) this.target).newInstance();
                } catch (Exception e) {
                    throw new RuntimeException("Failed to invoke constructor '" + this.target + "' with no args", e);
                }
            default:
                try {
                    return UnsafeAllocator.INSTANCE.newInstance((Class) this.target);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + this.target, e);
                }
        }
    }

    @Override
    public final EventListener create(Call call) {
        // The same listener instance is returned for every call; the call argument is ignored.
        return (EventListener) this.target;
    }

    @Override
    public final Iterator iterator(TextSplitter splitter, CharSequence charSequence) {
        // Splitting starts at offset 0, and target supplies the character filter that marks
        // separators.
        return new SplitIterator(splitter, charSequence, (CharFilter) this.target, 0);
    }

    @Override
    public final SealedList createTrackGroups(int i, TrackGroupInfo group, int[] flags) {
        SelectorParameters parameters = (SelectorParameters) this.target;
        ListBuilder builder = FixedList.builder();
        // Builds one TrackInfo per track index from 0 to group.length - 1, so flags needs at least
        // group.length entries.
        for (int index = 0; index < group.length; index++) {
            builder.add(new TrackInfo(i, group, index, parameters, flags[index]));
        }
        return builder.build();
    }

    public final boolean commitContent(InputContent inputContent, int flags, Bundle bundle) {
        // Returns false when the permission request throws, and otherwise returns whether
        // performReceiveContent handed back null.
        CompatEditText editText = (CompatEditText) this.target;
        int sdk = Build.VERSION.SDK_INT;
        // From API 25, the grant flag requests read permission before the content is passed on.
        if (sdk >= Build.VERSION_CODES.N_MR1 && (flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContent.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) inputContent.impl.unwrap();
            // The caller's bundle is copied rather than modified; the unwrapped content info is
            // added only to the copy.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        // Below API 25, or without the grant flag, the bundle is passed on unchanged and may be
        // null.
        ContentInfoImpl info = inputContent.impl;
        ClipData clipData = new ClipData(info.getDescription(), new ClipData.Item(info.getContentUri()));
        ContentBuilder builder;
        // Both builders use the input method source, so receivers see the same origin on every API
        // level.
        if (sdk >= Build.VERSION_CODES.S) {
            builder = new PlatformContentBuilder(clipData, ContentInfo.SOURCE_INPUT_METHOD);
        } else {
            LegacyContentBuilder legacyBuilder = new LegacyContentBuilder();
            legacyBuilder.clip = clipData;
            legacyBuilder.source = ContentInfo.SOURCE_INPUT_METHOD;
            builder = legacyBuilder;
        }
        builder.setLinkUri(info.getLinkUri());
        builder.setExtras(bundle);
        return ViewSupport.performReceiveContent(editText, builder.build()) == null;
    }

    @Override
    public final void onActivityResult(Object obj) {
        SettingActivity settingActivity = (SettingActivity) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        // Any result code other than RESULT_OK is ignored.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            // Returns silently when the result carries no intent or no URI.
            Intent intent = activityResult.getData();
            if (intent == null || intent.getData() == null) {
                return;
            }
            settingActivity.applyConfig(Config.find("file:/".concat(UrlCodec.getPath(intent.getData()).replace(Environment.getExternalStorageDirectory().getAbsolutePath(), "")), settingActivity.configType));
        }
    }

    public final Object mapValues(Object obj, Object obj2) {
        // Kinds 16 and 18 apply the function to the value alone and ignore the key. The default
        // branch treats the value as a list and transforms each element together with the key.
        switch (this.kind) {
            case 16:
                return ((Function) this.target).apply(obj2);
            case 18:
                return ((Function) this.target).apply(obj2);
            default:
                MapTransformer transformer = (MapTransformer) this.target;
                return ListUtils.transform((List) obj2, value -> transformer.transform(obj, value));
        }
    }

    @Override
    public final void onCancel() {
        SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) this.target;
        operation.cancel();
    }

    @Override // TreeVisitor
    public final void visit(MarkupNode node, int depth) {
        StringBuilder sb = (StringBuilder) this.target;
        // Only text, data and raw leaves add text; any other node contributes nothing, and depth
        // is not used.
        if (node instanceof TextLeaf) {
            sb.append(((TextLeaf) node).getText());
            return;
        }
        if (node instanceof DataLeaf) {
            sb.append(((DataLeaf) node).getText());
        } else if (node instanceof RawLeaf) {
            sb.append(((RawLeaf) node).getText());
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 5:
                CollectActivity collectActivity = (CollectActivity) this.target;
                Result result = (Result) obj;
                // An empty result returns early, so no page is touched and no observer is
                // notified.
                if (result.getList().isEmpty()) {
                    return;
                }
                ((CollectPage) collectActivity.binding.pager.getAdapter().createPage(collectActivity.binding.pager, 0)).appendItems(result.getList());
                collectActivity.collectAdapter.addAll(Collect.create(result.getList()));
                PageAdapter adapter = collectActivity.binding.pager.getAdapter();
                // Notify the pager's own observer first, then every registered observer.
                synchronized (adapter) {
                    DataSetObserver observer = adapter.viewPagerObserver;
                    if (observer != null) {
                        observer.onChanged();
                    }
                }
                adapter.observable.notifyChanged();
                return;
            default:
                HomeActivity homeActivity = (HomeActivity) this.target;
                Result result2 = (Result) obj;
                // The "progress" placeholder row is removed before the result is laid out, and the
                // result is kept on the activity.
                homeActivity.rowAdapter.remove("progress");
                homeActivity.result = result2;
                Site site = ParseRepository.instance.homeSite;
                // Without a home site, a default Site supplies the style that getStyle receives.
                if (site == null) {
                    site = new Site();
                }
                Style style = result2.getStyle(site.getStyle());
                // List styles append the items straight to the row adapter. Other styles split the
                // items into groups sized by the style's column count, and each group becomes its
                // own ListRow.
                if (style.isList()) {
                    ArrayObjectAdapter rows = homeActivity.rowAdapter;
                    rows.addAll(rows.size(), result2.getList());
                } else {
                    List<Vod> list = result2.getList();
                    for (List<Vod> list2 : ListUtils.partition(StyleHelper.getColumnCount(style), list)) {
                        ArrayObjectAdapter rowItems = new ArrayObjectAdapter(new VideoPresenter(homeActivity, style));
                        rowItems.setItems(list2, new ItemComparator(22));
                        homeActivity.rowAdapter.add(new ListRow(rowItems));
                    }
                }
                // The cache is cleared and then holds only this result.
                Cache.clear().put(result2);
                return;
        }
    }

    /**
     * Used for all kinds except 2. kind and target must match the method that will be called,
     * because each method casts target without checking and a mismatch throws ClassCastException.
     */
    public ListenerAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
