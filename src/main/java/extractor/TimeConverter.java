/*
 * Converts a time in microseconds to a target time value.
 */
package extractor;

public interface TimeConverter {
    long toTargetTime(long timeUs);
}
