package extractor;

import util.ArraySearch;

public final class SeekOperation {
    public final long seekTime;
    public final long targetTime;
    public long floorTime;
    public long ceilingTime;
    public long floorPosition;
    public long ceilingPosition;
    public long nextSearchPosition;
    public long bytesPerFrame;

    public SeekOperation(long seekTime, long targetTime, long floorTime, long ceilingTime, long floorPosition, long ceilingPosition) {
        this.seekTime = seekTime;
        this.targetTime = targetTime;
        this.floorTime = floorTime;
        this.ceilingTime = ceilingTime;
        this.floorPosition = floorPosition;
        this.ceilingPosition = ceilingPosition;
        // bytesPerFrame is still 0 at this point, so the first position has no frame margin.
        this.nextSearchPosition = computeSearchPosition(targetTime, floorTime, ceilingTime, floorPosition, ceilingPosition, this.bytesPerFrame);
    }

    /**
     * Places the target between the two times and gives the byte position at the same place, less
     * bytesPerFrame, kept inside the range; a range too narrow to split gives the floor.
     */
    public static long computeSearchPosition(long target, long floorTime, long ceilingTime, long floorPosition, long ceilingPosition, long bytesPerFrame) {
        // Equal or adjacent bounds leave no room to split; this also keeps the time difference
        // from being zero in the division.
        if (floorPosition + 1 >= ceilingPosition || floorTime + 1 >= ceilingTime) {
            return floorPosition;
        }
        double bytesPerTime = (double) (ceilingPosition - floorPosition) / (ceilingTime - floorTime);
        // Example: times 0 to 1000 over bytes 0 to 10000, target 250, bytesPerFrame 100 gives 0 +
        // 2500 - 100 = 2400.
        long position = floorPosition + (long) ((target - floorTime) * bytesPerTime) - bytesPerFrame;
        // Kept at or above the floor and below the ceiling position.
        return ArraySearch.constrain(position, floorPosition, ceilingPosition - 1);
    }
}
