/*
 * An immutable pair of sample bytes and the time used when writing them.
 */
package subtitle;

public final class CueSample {
    public final byte[] data;
    public final long time;

    public CueSample(byte[] data, long time) {
        this.data = data;
        this.time = time;
    }
}
