// Stand-in for androidx.media3.extractor.TrackOutput as the media files call it: a track's format, sample bytes and sample boundaries.
package app.media.extractor;

import app.media.common.DataReader;
import app.media.common.Format2;
import app.media.source.ReadException;
import app.media.util.DecoderInputBuffer;

import java.io.EOFException;

public interface TrackOutput {
    void format(Format2 format);

    /** sampleData(DataReader, length, allowEndOfInput): reads up to length bytes; -1 at the end of input when allowed. */
    int readData(DataReader input, int length, boolean allowEndOfInput) throws EOFException, ReadException;

    /** The same call as readData (DataChunk names it so). */
    default int readSampleData(ExtractorInputStream input, int length, boolean allowEndOfInput) throws EOFException, ReadException {
        return readData(input, length, allowEndOfInput);
    }

    /** sampleData(ParsableByteArray, length, sampleDataPart): appends length bytes of data. */
    void appendData(DecoderInputBuffer data, int length, int sampleDataPart);

    /** The same call as appendData (ExtractorChunk names it so). */
    default void sampleData(DecoderInputBuffer data, int length, int sampleDataPart) {
        appendData(data, length, sampleDataPart);
    }

    /** Ends a sample: the last size bytes, ending offset bytes before the end of the appended data. */
    void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoInfo cryptoInfo);
}
