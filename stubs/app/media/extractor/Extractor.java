// Stand-in for androidx.media3.extractor.Extractor as the chunk files call it: read the input, seek.
package app.media.extractor;

import java.io.IOException;

public interface Extractor {
    /** 0 = continue, 1 = seek to seekPosition, -1 = end of input. */
    int read(ExtractorInputStream input, PositionHolder seekPosition) throws IOException;

    void seek(long position, long timeUs);
}
