/*
 * Keeps a page's videos in one growing list; appendItems adds to its end.
 */
package page;

import com.fongmi.android.tv.bean.Vod;

import java.util.ArrayList;
import java.util.List;

public final class CollectPage {
    public final List<Vod> items = new ArrayList<>();

    public void appendItems(List<Vod> list) {
        this.items.addAll(list);
    }
}
