package render;

/** An item that the filters decide on. */
public final class RenderContext {
    /**
     * The filters read text and value; text may be null.
     */
    public String text;
    public float value;
    public int filterGeneration;
}
