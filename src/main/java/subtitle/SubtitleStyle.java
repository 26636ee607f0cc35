package subtitle;

/** The layout of a subtitle region. */
public final class SubtitleStyle {
    /**
     * Mutable fields left at Java's zero values until set.
     */
    public float position;
    public float line;
    public int lineType;
    public int lineAnchor;
    public float width;
    public float height;
    public float textSize;
    public int textSizeType;
    public int verticalType;
}
