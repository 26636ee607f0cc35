package subtitle;

/** Marks text that a cue leaves out. */
public final class SubtitleSpan {
}
