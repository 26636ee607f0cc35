/*
 * Forwards each call to a wrapped platform InputContentInfo; unwrap returns it.
 */
package inputinfo;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class ContentInfoImpl {
    private final InputContentInfo info;

    public ContentInfoImpl(InputContentInfo info) {
        this.info = info;
    }

    public Uri getContentUri() {
        return this.info.getContentUri();
    }

    public ClipDescription getDescription() {
        return this.info.getDescription();
    }

    public Uri getLinkUri() {
        return this.info.getLinkUri();
    }

    /**
     * Requests the platform's temporary read permission for the content URI.
     */
    public void requestPermission() {
        this.info.requestPermission();
    }

    /**
     * Typed as Object, so callers cast it back to InputContentInfo.
     */
    public Object unwrap() {
        return this.info;
    }
}
