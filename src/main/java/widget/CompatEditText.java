package widget;

import android.content.Context;
import android.view.ContentInfo;
import android.widget.EditText;

public final class CompatEditText extends EditText {
    public CompatEditText(Context context) {
        super(context);
    }

    /**
     * The platform's receiver leaves what an input method commits to the input connection, so such
     * content is handed on as an app's, which it inserts.
     */
    @Override
    public ContentInfo onReceiveContent(ContentInfo payload) {
        // Only input-method content is relabelled; other sources pass through unchanged.
        if (payload.getSource() == ContentInfo.SOURCE_INPUT_METHOD) {
            // The builder copies the payload, so clip, flags and extras are kept and only the
            // source changes.
            payload = new ContentInfo.Builder(payload).setSource(ContentInfo.SOURCE_APP).build();
        }
        return super.onReceiveContent(payload);
    }
}
