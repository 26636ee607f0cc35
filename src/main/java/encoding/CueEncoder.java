/*
 * Writes an 8-byte duration, a 4-byte count, then each cue's text as modified UTF-8, into a byte
 * array.
 */
package encoding;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

import cue.SubtitleCue;

/** Writes the duration, the cue count and each cue's text. */
public final class CueEncoder {
    public static byte[] encode(long duration, List cues) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeLong(duration);
            out.writeInt(cues.size());
            for (Object cue : cues) {
                // A null text is written as the string null.
                out.writeUTF(String.valueOf(((SubtitleCue) cue).text));
            }
        } catch (IOException e) {
            // Also reached when writeUTF rejects text over 65535 encoded bytes.
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }
}
