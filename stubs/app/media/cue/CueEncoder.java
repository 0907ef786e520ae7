// Stand-in for androidx.media3.extractor.text.CueEncoder: cues and their duration written as bytes (each cue as its text).
package app.media.cue;

import app.collect.CueFormat;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class CueEncoder {
    /** The number the subtitle output builds it with (kept; the encoder does not read it). */
    public final int kind;

    public CueEncoder(int kind) {
        this.kind = kind;
    }

    /** durationUs, the cue count, then each cue's text. */
    public static byte[] encode(long durationUs, CueFormat cues) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeLong(durationUs);
            out.writeInt(cues.size());
            for (Object cue : cues) {
                out.writeUTF(String.valueOf(cue));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
