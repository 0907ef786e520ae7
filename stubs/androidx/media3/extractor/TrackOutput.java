// Stand-in for androidx.media3.extractor.TrackOutput: receives a track's format, sample bytes and sample boundaries.
package androidx.media3.extractor;

import androidx.media3.common.Format;

import java.io.IOException;

public interface TrackOutput {
    void format(Format format);

    /** Reads up to length bytes of sample data from input; returns the count or C.RESULT_END_OF_INPUT. */
    int sampleData(ExtractorInput input, int length, boolean allowEndOfInput) throws IOException;

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
