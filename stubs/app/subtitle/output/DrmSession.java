// Stand-in for androidx.media3.extractor.text.SubtitleParser (the subtitle output calls it DrmSession): parses subtitle bytes into CueSample values.
package app.subtitle.output;

import app.media.util.Consumer;

public interface DrmSession {
    /** Parses data[offset, offset + length) and hands each CueSample to output. */
    void parse(byte[] data, int offset, int length, DialogDismissRunnable options, Consumer output);
}
