package extractor;

/**
 * type is -3 when no timestamps were found, -2 when the target is later, -1 when it is earlier
 * and 0 when it was found.
 */
public final class SearchResult {
    public final int type;
    public final long time;
    public final long position;

    /**
     * Values are stored as given; nothing checks that type is one of those listed.
     */
    public SearchResult(int type, long time, long position) {
        this.type = type;
        this.time = time;
        this.position = position;
    }
}
