package compat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

/** The content itself before SDK 31, where the platform has no ContentInfo. */
public final class LegacyContentBuilder implements ContentBuilder {
    /**
     * clip and source are set directly, as no setter covers them.
     */
    public ClipData clip;
    public int source;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public Object build() {
        return this;
    }
}
