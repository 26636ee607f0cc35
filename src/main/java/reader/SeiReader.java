package reader;

import extractor.SampleOutput;

/** Reads the SEI messages of a video stream into its caption outputs. */
public final class SeiReader {
    public final SampleOutput[] outputs;

    /**
     * With no arguments the outputs array is empty, not null.
     */
    public SeiReader(SampleOutput... outputs) {
        this.outputs = outputs;
    }
}
