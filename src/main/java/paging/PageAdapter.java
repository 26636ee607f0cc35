/*
 * Keeps one CollectPage per position in a map and an observable for data-set observers.
 */
package paging;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

import java.util.HashMap;
import java.util.Map;

import com.fongmi.android.tv.ui.custom.CustomViewPager;

import page.CollectPage;

/** The pages of a pager, made when first asked for. */
public final class PageAdapter {
    public DataSetObserver viewPagerObserver;
    public final DataSetObservable observable = new DataSetObservable();
    private final Map<Integer, CollectPage> pages = new HashMap<>();

    public Object createPage(CustomViewPager pager, int position) {
        // Asking twice for position 2 gives the same page; a new position makes and stores an
        // empty one.
        return this.pages.computeIfAbsent(position, key -> new CollectPage());
    }
}
