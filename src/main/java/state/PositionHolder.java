package state;

/** Where a seek asks the input to go next. */
public final class PositionHolder {
    /**
     * Byte offset to move the input to; the test reads it whenever searchLoop returns 1.
     */
    public long position;
}
