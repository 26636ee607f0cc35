/*
 * Takes SEI data together with the time it belongs to.
 */
package reader;

import util.ParsableBytes;

public interface SeiConsumer {
    void consume(long timeUs, ParsableBytes data);
}
