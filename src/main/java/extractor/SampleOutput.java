package extractor;

import util.ParsableBytes;

/** Takes a sample's data, then its time, flags and size. */
public interface SampleOutput {
    void sampleData(ParsableBytes data, int length);

    /**
     * Called after sampleData for the same sample.
     */
    void sampleMetadata(long timeUs, int flags, int size);
}
