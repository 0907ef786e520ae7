// Stand-in for androidx.media3.exoplayer.source.SampleQueue: keeps a track's format, sample bytes and sample list (nothing reads them back here).
package app.media.sample;

import app.media.common.DataReader;
import app.media.common.Format2;
import app.media.extractor.CryptoInfo;
import app.media.extractor.TrackOutput;
import app.media.source.ReadException;
import app.media.util.DecoderInputBuffer;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;

public class SampleQueueTrack implements TrackOutput {
    /** Added to every sample time written. */
    public long sampleOffsetUs;
    /** Set when sampleOffsetUs changed (the upstream format must be adjusted again). */
    public boolean offsetChanged;
    public Format2 upstreamFormat;
    public final ByteArrayOutputStream sampleData = new ByteArrayOutputStream();
    /** One {timeUs, flags, size} per sample. */
    public final List<long[]> samples = new ArrayList<>();

    @Override
    public void format(Format2 format) {
        offsetChanged = false;
        upstreamFormat = format;
    }

    @Override
    public int readData(DataReader input, int length, boolean allowEndOfInput) throws EOFException, ReadException {
        byte[] buffer = new byte[Math.min(length, 8192)];
        int n = input.read(buffer, 0, buffer.length);
        if (n == -1) {
            if (!allowEndOfInput) throw new EOFException();
            return -1;
        }
        sampleData.write(buffer, 0, n);
        return n;
    }

    @Override
    public void appendData(DecoderInputBuffer data, int length, int sampleDataPart) {
        byte[] bytes = new byte[length];
        data.readBytes(bytes, 0, length);
        sampleData.write(bytes, 0, length);
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoInfo cryptoInfo) {
        samples.add(new long[] {timeUs + sampleOffsetUs, flags, size});
    }
}
