package player;

import java.util.List;

/** A subtitle track: its sorted event times and the cues shown at a time. */
public interface TrackSource {
    /**
     * Gives the index of an event time for this position in the sorted times.
     */
    int indexOf(long positionUs);

    long timeAt(int index);

    int size();

    List cuesAt(long positionUs);
}
