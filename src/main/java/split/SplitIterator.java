/*
 * Yields the text between filter matches as strings, one per next call, and consumes each matching
 * character so it never appears in a piece.
 */
package split;

import java.util.Iterator;
import java.util.NoSuchElementException;

import strings.TextSplitter;

/** The pieces of text between the characters that the filter matches, from offset on. */
public final class SplitIterator implements Iterator<String> {
    private final CharSequence text;
    private final CharFilter filter;
    private int offset;

    public SplitIterator(TextSplitter splitter, CharSequence text, CharFilter filter, int offset) {
        this.text = text;
        this.filter = filter;
        this.offset = offset;
    }

    @Override
    public boolean hasNext() {
        // Using <= lets a trailing match, or empty text at offset 0, yield one final empty piece:
        // "a," gives "a" and then "".
        return this.offset <= this.text.length();
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int end = this.offset;
        while (end < this.text.length() && !this.filter.matches(this.text.charAt(end))) {
            end++;
        }
        String piece = this.text.subSequence(this.offset, end).toString();
        // Steps past the match; at the end of the text, offset becomes length + 1, which ends the
        // iteration.
        this.offset = end + 1;
        return piece;
    }
}
