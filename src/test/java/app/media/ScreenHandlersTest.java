/*
 * Robolectric tests that pass real activities, a page adapter, an edit text and a fragment
 * operation through ListenerAdapter and check the visible result. They cover home rows, collect
 * pages and observer order, a config picked from a file, committed input content and cancellation.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipDescription;
import android.content.Intent;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Environment;
import android.view.inputmethod.InputContentInfo;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.SpecialEffectsController;
import androidx.leanback.widget.ListRow;

import com.fongmi.android.tv.bean.Cache;
import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.ui.activity.CollectActivity;
import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.fongmi.android.tv.ui.activity.SettingActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import input.InputContent;
import inputinfo.ContentInfoImpl;
import page.CollectPage;
import paging.PageAdapter;
import presenter.VideoPresenter;
import widget.CompatEditText;

@RunWith(RobolectricTestRunner.class)
public class ScreenHandlersTest {
    /**
     * Builds a Result from lenient JSON holding count empty video objects, with style appended
     * before the closing brace: videos(2, "") parses {list:[{},{}]}.
     */
    static Result videos(int count, String style) throws Exception {
        return Result.fromObject(new JSONObject("{list:[" + String.join(",", Collections.nCopies(count, "{}")) + "]" + style + "}"));
    }

    @Test
    public void homeSplitsVideosIntoRows() throws Exception {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        Result result = videos(10, "");
        new ListenerAdapter(home, 0).onChanged(result);
        List<Integer> sizes = new ArrayList<>();
        for (int index = 0; index < home.rowAdapter.size(); index++) {
            ListRow row = (ListRow) home.rowAdapter.get(index);
            sizes.add(row.getAdapter().size());
            assertTrue(row.getAdapter().getPresenter(null) instanceof VideoPresenter);
        }
        // Ten videos land in rows of 4, 4 and 2, and each row is drawn by a VideoPresenter.
        assertEquals(List.of(4, 4, 2), sizes);
        assertEquals(result, home.result);
        // The handled result is stored on the activity and is the only entry in the shared cache.
        assertEquals(List.of(result), Cache.instance.results);

        home = Robolectric.setupActivity(HomeActivity.class);
        new ListenerAdapter(home, 0).onChanged(videos(2, ",style:{type:'list'}"));
        // With style type list there is one row per video, two here, and the cache still holds
        // just one result afterwards.
        assertEquals(videos(2, "").getList().size(), home.rowAdapter.size());
        assertEquals(1, Cache.instance.results.size());
    }

    @Test
    public void collectAppendsAPageAndTellsObservers() throws Exception {
        CollectActivity collect = Robolectric.setupActivity(CollectActivity.class);
        PageAdapter pages = collect.binding.pager.getAdapter();
        List<String> told = new ArrayList<>();
        pages.viewPagerObserver = new DataSetObserver() {
            public void onChanged() { told.add("pager"); }
        };
        pages.observable.registerObserver(new DataSetObserver() {
            public void onChanged() { told.add("observer"); }
        });
        new ListenerAdapter(collect, 5).onChanged(videos(0, ""));
        // An empty result adds nothing.
        assertEquals(0, collect.collectAdapter.getCount());
        new ListenerAdapter(collect, 5).onChanged(videos(3, ""));
        assertEquals(3, ((CollectPage) pages.createPage(collect.binding.pager, 0)).items.size());
        assertEquals(3, collect.collectAdapter.getItem(0).list.size());
        // Only the three-video change sent notices, and the pager's observer heard it before the
        // registered one.
        assertEquals(List.of("pager", "observer"), told);
    }

    @Test
    public void settingsApplyAPickedFile() {
        SettingActivity setting = Robolectric.setupActivity(SettingActivity.class);
        setting.configType = 2;
        Uri file = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "tv.json"));
        // A canceled result (code 0) is ignored even with a file attached, and so is RESULT_OK
        // with no data.
        new ListenerAdapter(setting, 0).onActivityResult(new ActivityResult(0, new Intent().setData(file)));
        new ListenerAdapter(setting, 0).onActivityResult(new ActivityResult(Activity.RESULT_OK, new Intent()));
        assertNull(setting.config);
        new ListenerAdapter(setting, 0).onActivityResult(new ActivityResult(Activity.RESULT_OK, new Intent().setData(file)));
        assertEquals("file://tv.json", setting.config.url);
        assertEquals(2, setting.config.type);
    }

    @Test
    public void imeContentReachesTheView() {
        CompatEditText edit = new CompatEditText(Robolectric.setupActivity(HomeActivity.class));
        Uri uri = Uri.parse("content://images/1");
        InputContent content = new InputContent(new ContentInfoImpl(new InputContentInfo(uri, new ClipDescription("image", new String[]{"image/png"}))));
        assertTrue(new ListenerAdapter(edit, 0).commitContent(content, 1, null));
        assertFalse(new ListenerAdapter(edit, 0).commitContent(new InputContent(null), 1, null));
    }

    @Test
    public void cancelStopsTheOperation() {
        SpecialEffectsController.Operation operation = new SpecialEffectsController.Operation();
        // Calling onCancel on the adapter marks the wrapped operation canceled.
        new ListenerAdapter(operation, 0).onCancel();
        assertTrue(operation.isCanceled());
    }
}
