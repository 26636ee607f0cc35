package compare;

/** Tells which items of a list are the same; kind selects how. */
public final class ItemComparator {
    public final int kind;

    /**
     * kind is stored as given, with no range check.
     */
    public ItemComparator(int kind) {
        this.kind = kind;
    }
}
