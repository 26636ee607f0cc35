/*
 * Forwards the link URI and extras to a ContentInfo.Builder made from the clip and source; setters
 * affect only later builds.
 */
package compat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/** Builds the platform's ContentInfo, from SDK 31. */
public final class PlatformContentBuilder implements ContentBuilder {
    private final ContentInfo.Builder builder;

    public PlatformContentBuilder(ClipData clip, int source) {
        this.builder = new ContentInfo.Builder(clip, source);
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        this.builder.setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        this.builder.setExtras(extras);
    }

    @Override
    public Object build() {
        // Gives a ContentInfo, which ViewSupport hands to the view's own performReceiveContent.
        return this.builder.build();
    }
}
