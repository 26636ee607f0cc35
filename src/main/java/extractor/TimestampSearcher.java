/*
 * Searches an input for a target time, then is told the seek finished.
 */
package extractor;

public interface TimestampSearcher {
    SearchResult search(SeekableInput input, long targetTime);

    void finishSeek();
}
