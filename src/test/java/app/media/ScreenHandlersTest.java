package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.content.Intent;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Environment;
import android.view.inputmethod.InputContentInfo;

import androidx.activity.result.a_2;
import androidx.fragment.app.c1_2;
import androidx.leanback.widget.d0_2;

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
    static Result videos(int count, String style) throws Exception {
        return Result.fromObject(new JSONObject("{list:[" + String.join(",", Collections.nCopies(count, "{}")) + "]" + style + "}"));
    }

    @Test
    public void homeSplitsVideosIntoRows() throws Exception {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        Result result = videos(10, "");
        new ListenerAdapter(home, 0).y(result);
        List<Integer> sizes = new ArrayList<>();
        for (Object row : home.rowAdapter.n) {
            sizes.add(((d0_2) row).adapter.n.size());
            assertTrue(((d0_2) row).adapter.presenter instanceof VideoPresenter);
        }
        assertEquals(List.of(4, 4, 2), sizes);
        assertEquals(result, home.result);
        assertEquals(List.of(result), Cache.instance.results);

        home = Robolectric.setupActivity(HomeActivity.class);
        new ListenerAdapter(home, 0).y(videos(2, ",style:{type:'list'}"));
        assertEquals(videos(2, "").getList().size(), home.rowAdapter.n.size());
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
        new ListenerAdapter(collect, 5).y(videos(0, ""));
        assertEquals(0, collect.collectAdapter.getCount());
        new ListenerAdapter(collect, 5).y(videos(3, ""));
        assertEquals(3, ((CollectPage) pages.createPage(collect.binding.pager, 0)).items.size());
        assertEquals(3, collect.collectAdapter.getItem(0).list.size());
        assertEquals(List.of("pager", "observer"), told);
    }

    @Test
    public void settingsApplyAPickedFile() {
        SettingActivity setting = Robolectric.setupActivity(SettingActivity.class);
        setting.configType = 2;
        Uri file = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "tv.json"));
        new ListenerAdapter(setting, 0).h(new a_2(0, new Intent().setData(file)));
        new ListenerAdapter(setting, 0).h(new a_2(-1, new Intent()));
        assertNull(setting.config);
        new ListenerAdapter(setting, 0).h(new a_2(-1, new Intent().setData(file)));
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
        c1_2 operation = new c1_2();
        new ListenerAdapter(operation, 0).onCancel();
        assertTrue(operation.cancelled);
    }
}
