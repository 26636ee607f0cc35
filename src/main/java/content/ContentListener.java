/*
 * Takes committed input content with flags and a bundle, returning a boolean.
 */
package content;

import android.os.Bundle;

import input.InputContent;

public interface ContentListener {
    boolean commitContent(InputContent inputContent, int flags, Bundle bundle);
}
