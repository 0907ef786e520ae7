// Stand-in for androidx.media3.extractor.SingleSampleExtractor: a file that starts with a signature and is one sample (an image) on one track.
package androidx.media3.extractor;

import androidx.media3.common.C;
import androidx.media3.common.Format;

import java.io.IOException;

public final class SingleSampleExtractor implements Extractor {
    private static final int STATE_READING = 1;
    private static final int STATE_ENDED = 2;
    private static final int FIXED_READ_LENGTH = 1024;

    private final int fileSignature;
    private final int fileSignatureLength;
    private final String containerMimeType;
    private ExtractorOutput output;
    private TrackOutput trackOutput;
    private int state;
    private int size;

    public SingleSampleExtractor(int fileSignature, int fileSignatureLength, String containerMimeType) {
        this.fileSignature = fileSignature;
        this.fileSignatureLength = fileSignatureLength;
        this.containerMimeType = containerMimeType;
    }

    /** True when the input starts with the signature (big-endian, fileSignatureLength bytes). */
    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        if (fileSignatureLength < 1 || fileSignatureLength > 4) {
            throw new IllegalStateException();
        }
        byte[] data = new byte[fileSignatureLength];
        input.peekFully(data, 0, fileSignatureLength);
        int value = 0;
        for (byte b : data) {
            value = (value << 8) | (b & 0xFF);
        }
        return value == fileSignature;
    }

    @Override
    public void init(ExtractorOutput value) {
        output = value;
        trackOutput = value.track(0, C.TRACK_TYPE_IMAGE);
        trackOutput.format(new Format.Builder().setContainerMimeType(containerMimeType).build());
        value.endTracks();
        value.seekMap(new SeekMap.Unseekable(C.TIME_UNSET));
        state = STATE_READING;
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        if (state == STATE_ENDED) {
            return RESULT_END_OF_INPUT;
        }
        int read = trackOutput.sampleData(input, FIXED_READ_LENGTH, true);
        if (read == C.RESULT_END_OF_INPUT) {
            trackOutput.sampleMetadata(0, C.BUFFER_FLAG_KEY_FRAME, size, 0, null);
            size = 0;
            state = STATE_ENDED;
            return RESULT_END_OF_INPUT;
        }
        size += read;
        return RESULT_CONTINUE;
    }

    @Override
    public void seek(long position, long timeUs) {
        if (position == 0 || state == STATE_READING) {
            state = STATE_READING;
            size = 0;
        }
    }

    @Override
    public void release() {
    }
}
