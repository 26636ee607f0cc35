package state;

/** Where a seek asks the input to go next. */
public final class RenderContext {
    public long position;
}
