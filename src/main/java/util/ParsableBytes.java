/*
 * Reads big-endian unsigned values from a byte array and moves a public position, which skipBytes
 * or callers may also change.
 */
package util;

/** Reads a byte array from a position onwards. */
public final class ParsableBytes {
    public final byte[] data;
    public int position;

    public ParsableBytes(byte[] data) {
        this.data = data;
    }

    public int bytesLeft() {
        return this.data.length - this.position;
    }

    public int readUnsignedByte() {
        return this.data[this.position++] & 0xFF;
    }

    public int readUnsignedShort() {
        // High byte first: bytes 0x01 0x02 read as 258, and the position moves by 2.
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public int readInt() {
        return (readUnsignedShort() << 16) | readUnsignedShort();
    }

    public void skipBytes(int count) {
        this.position += count;
    }
}
