/*
 * Declares one method that gives an iterator over text for a TextSplitter.
 */
package split;

import java.util.Iterator;

import strings.TextSplitter;

public interface SplitStrategy {
    Iterator iterator(TextSplitter splitter, CharSequence text);
}
