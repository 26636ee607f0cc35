/*
 * Holds a time converter and a seek range's floor and ceiling, each a byte position with a time.
 */
package extractor;

public final class SeekBounds {
    public final TimeConverter converter;
    public final long floorPosition;
    public final long floorTime;
    public final long ceilingPosition;
    public final long ceilingTime;

    /**
     * The first pair becomes the floor and the second the ceiling; no ordering is checked.
     */
    public SeekBounds(TimeConverter converter, long firstPosition, long firstTimePosition, long secondPosition, long secondTimePosition, long totalBytes) {
        this.converter = converter;
        this.floorPosition = firstPosition;
        this.floorTime = firstTimePosition;
        this.ceilingPosition = secondPosition;
        this.ceilingTime = secondTimePosition;
    }
}
