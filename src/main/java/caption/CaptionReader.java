/*
 * Holds the sample outputs that caption data gets written to.
 */
package caption;

import extractor.SampleOutput;

public final class CaptionReader {
    public final SampleOutput[] outputs;

    public CaptionReader(SampleOutput... outputs) {
        this.outputs = outputs;
    }
}
