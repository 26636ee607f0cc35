/*
 * Checks objects built through different ResultLoader constructors: a filter registry keyed by tag
 * strings, the text form of a font request, an image asset lookup that needs a view, and view
 * bindings that return their root. The registry tests set filter data, then check ordering, reuse,
 * removal, reset and first-match filtering.
 */
package app.parse;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import config.DecodeState;
import filter.Filter;
import filter.RangeFilter;
import render.RenderContext;

@RunWith(RobolectricTestRunner.class)
public class RegistryAndBindingsTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void registryKeepsFiltersInTagOrder() {
        ResultLoader registry = new ResultLoader();
        RangeFilter range = (RangeFilter) registry.getFilter("1011_Filter", true);
        assertEquals(List.of(-1, 1.0F), List.of(range.maximum, range.factor));
        Filter choice = registry.getFilter("1010_Filter", true);
        // 1011 was made first, yet the array holds 1010 before it, so filters are kept in tag
        // order.
        assertArrayEquals(new Filter[]{choice, range}, (Filter[]) registry.filters);
        choice.setData("x");
        assertSame(choice, registry.getFilter("1010_Filter", true));
        // Asking again for an existing tag returns the same filter with its data cleared.
        assertNull(choice.data);
        assertNull(registry.getFilter("1020_Filter", true));
        Filter text = registry.getFilter("1012_Filter", false);
        // The boolean picks the array: false puts the filter in parseInfo instead of filters.
        assertArrayEquals(new Filter[]{text}, (Filter[]) registry.parseInfo);

        registry.removeFilter("1013_Filter", true);
        registry.removeFilter("1010_Filter", true);
        // Removing an absent tag changes nothing; removing 1010 shifts range to the front and
        // leaves the freed slot null.
        assertArrayEquals(new Filter[]{range, null}, (Filter[]) registry.filters);
        range.setData(5);
        text.setData("a");
        // Reset clears data in both arrays.
        registry.resetFilters();
        assertTrue(range.data == null && text.data == null);
    }

    @Test
    public void applyFiltersStopsAtTheFirstThatFilters() {
        ResultLoader registry = new ResultLoader();
        registry.getFilter("1010_Filter", true).setData("abc");
        registry.getFilter("1011_Filter", true).setData(-1);
        // Reached, this one would throw: its data is no number.
        registry.getFilter("1014_Filter", true).setData("no number");
        RenderContext item = new RenderContext();
        item.text = "abc";
        DecodeState state = new DecodeState();
        state.filterState.generation = 3;
        // 1010 matches the item text abc, so it filters and ends the pass before 1014; the item
        // takes the state's generation, 3.
        registry.applyFilters(item, 0, 1, null, false, state);
        assertEquals(3, item.filterGeneration);
    }

    @Test
    public void fontRequestDescribesItself() {
        String text = new ResultLoader("a", "b", "c", List.of(List.of(new byte[]{1, 2, 3}))).toString();
        // Certificates are printed Base64-encoded, with the trailing newline the encoder adds.
        assertEquals("FontRequest {mProviderAuthority: a, mProviderPackage: b, mQuery: c, mCertificates: [ \"AQID\n\" ]}mCertificatesArray: 0", text);
    }

    @Test
    public void imageAssetsNeedAView() {
        FrameLayout view = new FrameLayout(context);
        assertSame(context.getAssets(), new ResultLoader(view).filters);
        // A drawable outside any view gives null assets and logs a message under tag Logger.
        assertNull(new ResultLoader(new LayerDrawable(new Drawable[0])).filters);
        assertEquals("LottieDrawable must be inside of a view for images to work.", ShadowLog.getLogsForTag("Logger").get(0).msg);
    }

    @Test
    public void bindingsGiveTheirRoots() {
        FrameLayout frame = new FrameLayout(context);
        LinearLayoutCompat container = new LinearLayoutCompat(context);
        // The first argument is the root, whatever its view type.
        assertSame(frame, new PlayerControlBinding(frame, null, container, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null).getRoot());
        assertSame(container, new PlayerControlBinding(container, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null).getRoot());
        assertSame(container, new ResultLoader(container, null, null, null, null).getRoot());
    }
}
