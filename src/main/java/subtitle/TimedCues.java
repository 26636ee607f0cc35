/*
 * Groups a cue list with its start time and duration, and computes the end once as their sum:
 * start 1000 with duration 500 ends at 1500.
 */
package subtitle;

import java.util.List;

/** Cues shown for duration from startTime. */
public final class TimedCues {
    public final List cues;
    public final long startTime;
    public final long duration;
    public final long endTime;

    public TimedCues(List cues, long startTime, long duration) {
        this.cues = cues;
        this.startTime = startTime;
        this.duration = duration;
        this.endTime = startTime + duration;
    }
}
