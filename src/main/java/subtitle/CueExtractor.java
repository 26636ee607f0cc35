package subtitle;

import java.util.ArrayList;
import java.util.List;

import extractor.SampleOutput;
import util.ParsableBytes;

/** Keeps the cue samples of a subtitle file and writes them to its output. */
public final class CueExtractor {
    public final SampleOutput output;
    /**
     * Per the test, every cue received is kept here, even one that is not written.
     */
    public final List<CueSample> samples = new ArrayList<>();
    // Unset until a seek sets it.
    public long seekTime = -9223372036854775807L;

    public CueExtractor(SampleOutput output) {
        this.output = output;
    }

    /**
     * Writes the whole data array as one sample at sample.time, its size equal to the array
     * length.
     */
    public void writeSample(CueSample sample) {
        this.output.sampleData(new ParsableBytes(sample.data), sample.data.length);
        this.output.sampleMetadata(sample.time, 1, sample.data.length);
    }
}
