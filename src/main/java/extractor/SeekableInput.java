/*
 * An input that reports its position, skips bytes and resets peeking.
 */
package extractor;

public interface SeekableInput {
    long getPosition();

    void skip(int length);

    void resetPeek();
}
