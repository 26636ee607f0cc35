/*
 * Walks SEI messages, reading each payload's variable-length type and size, and hands ATSC
 * closed-caption user data to every sample output as one sample per output. Each message is left
 * by jumping to its recorded end, so however many bytes a payload's reads take, the next message
 * starts in the right place.
 */
package extractor;

import util.ParsableBytes;

/** Finds the closed captions of registered user data in SEI messages. */
public final class CaptionUtil {
    private static final int PAYLOAD_USER_DATA_REGISTERED = 4;
    private static final int COUNTRY_UNITED_STATES = 181;
    private static final int PROVIDER_ATSC = 49;
    private static final int USER_ID_GA94 = 0x47413934;
    private static final int USER_DATA_TYPE_CC = 3;

    public static void consume(long timeUs, ParsableBytes sei, SampleOutput[] outputs) {
        // The last byte is the RBSP trailing bits.
        while (sei.bytesLeft() > 1) {
            // Type and size use SEI coding: bytes FF FF 05 read as 255 + 255 + 5 = 515.
            int payloadType = readVariable(sei);
            int payloadSize = readVariable(sei);
            int next = sei.position + payloadSize;
            // Eight bytes cover country (1), provider (2), user id (4) and data type (1).
            if (payloadType == PAYLOAD_USER_DATA_REGISTERED && payloadSize >= 8) {
                int country = sei.readUnsignedByte();
                int provider = sei.readUnsignedShort();
                int userId = provider == PROVIDER_ATSC ? sei.readInt() : 0;
                int userDataType = sei.readUnsignedByte();
                if (country == COUNTRY_UNITED_STATES && provider == PROVIDER_ATSC && userId == USER_ID_GA94 && userDataType == USER_DATA_TYPE_CC) {
                    consumeData(timeUs, sei, outputs);
                }
            }
            sei.position = next;
        }
    }

    /** Reads cc_count, skips em_data and writes the cc_count x 3 caption bytes as one sample. */
    public static void consumeData(long timeUs, ParsableBytes data, SampleOutput[] outputs) {
        // Only the low five bits count, so 0xC3 gives 3 captions, or 9 bytes.
        int ccCount = data.readUnsignedByte() & 0x1F;
        data.skipBytes(1);
        int size = ccCount * 3;
        int start = data.position;
        for (SampleOutput output : outputs) {
            // Rewinding gives each output the same caption bytes.
            data.position = start;
            output.sampleData(data, size);
            output.sampleMetadata(timeUs, 1, size);
        }
    }

    private static int readVariable(ParsableBytes data) {
        int value = 0;
        int part;
        do {
            part = data.readUnsignedByte();
            value += part;
        } while (part == 0xFF);
        return value;
    }
}
