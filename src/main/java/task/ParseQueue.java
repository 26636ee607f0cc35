package task;

import java.util.ArrayList;
import java.util.List;

/** What a parse delivered, oldest first: a ParseTask with a playable URL, or a ShowEmptyTask. */
public final class ParseQueue {
    /**
     * A plain ArrayList with no locking; tasks append to it from run().
     */
    public final List<Runnable> delivered = new ArrayList<>();
}
