package input;

import inputinfo.ContentInfoImpl;

/** Content that an input method commits. */
public final class InputContent {
    /**
     * Stored as given, without a copy.
     */
    public final ContentInfoImpl impl;

    public InputContent(ContentInfoImpl impl) {
        this.impl = impl;
    }
}
