package compat;

import android.view.ContentInfo;
import android.view.View;
import android.widget.TextView;

public final class ViewSupport {
    /**
     * Hands content to the view and gives what it did not take, null when all was taken. Before
     * SDK 31 a TextView takes the clip's first item as text.
     */
    public static Object performReceiveContent(View view, Object content) {
        // A ContentInfo is passed to the platform, which gives back what the view did not take.
        if (content instanceof ContentInfo) {
            return view.performReceiveContent((ContentInfo) content);
        }
        // Other views take nothing from legacy content, so all of it comes back.
        if (!(view instanceof TextView)) {
            return content;
        }
        ((TextView) view).append(((LegacyContentBuilder) content).clip.getItemAt(0).coerceToText(view.getContext()));
        return null;
    }
}
