/*
 * Collects a cue's text and placement values in public fields, then build copies them into a new
 * SubtitleCue.
 */
package cue;

public final class CueBuilder {
    public CharSequence text;
    public float line;
    public int lineType;
    public int lineAnchor;
    public float position;
    public float size;
    public float textSize;
    public int textSizeType;
    public int verticalType;

    public CueBuilder(CharSequence text) {
        this.text = text;
    }

    public SubtitleCue build() {
        // Values without a field here are fixed, e.g. no bitmap, windowColorSet false, zero shear
        // and zIndex.
        return new SubtitleCue(this.text, null, null, null, this.line, this.lineType, this.lineAnchor, this.position, Integer.MIN_VALUE, this.textSizeType, this.textSize, this.size, -3.4028235E38F, false, -16777216, this.verticalType, 0.0F, 0);
    }
}
