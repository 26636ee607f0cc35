package presenter;

import com.fongmi.android.tv.bean.Style;
import com.fongmi.android.tv.ui.activity.HomeActivity;

/** Shows videos in a home row, in the row's style. */
public final class VideoPresenter {
    public final HomeActivity activity;
    public final Style style;

    /**
     * The style is fixed per presenter, so a row in another style needs another presenter.
     */
    public VideoPresenter(HomeActivity activity, Style style) {
        this.activity = activity;
        this.style = style;
    }
}
