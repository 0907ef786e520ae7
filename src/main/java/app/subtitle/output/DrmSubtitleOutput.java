/*
 * Wraps a TrackOutput for subtitle tracks. When cueFormatHelper supports the format, raw sample
 * bytes are collected in buffer instead of reaching the delegate. Each sampleMetadata call hands
 * the finished sample to drmSession.parse, whose CueOutputTask writes the re-encoded cues and
 * their metadata to the delegate. Without that object every call passes straight through. format
 * must come before sample data, because it picks the mode and sets lastFormat, which CueOutputTask
 * reads.
 */
package app.subtitle.output;

import app.media.common.DataReader;
import app.media.common.Format2;
import app.media.common.FormatBuilder;
import app.media.common.MimeTypes;
import app.media.cue.CueEncoder;
import app.media.extractor.CryptoInfo;
import app.media.extractor.TrackOutput;
import app.media.source.CodecException;
import app.media.source.DecodeException;
import app.media.source.ReadException;
import app.media.source.SourceException;
import app.media.source.StreamException;
import app.media.source.SubtitleException;
import app.media.util.Assertions;
import app.media.util.DecoderInputBuffer;
import app.media.util.Util;

import java.io.EOFException;

public final class DrmSubtitleOutput implements TrackOutput {
    public final CueFormatHelper cueFormatHelper;
    public final TrackOutput delegate;
    /**
     * Created by cueFormatHelper for the current format and set only in format; null means
     * pass-through.
     */
    public DrmSession drmSession;
    /**
     * The format as received, not the rewritten one sent to the delegate; CueOutputTask reads its
     * subsample offset.
     */
    public Format2 lastFormat;
    public final CueEncoder pendingSamples;
    /**
     * Bytes from readIndex up to writeIndex have been received but not yet parsed.
     */
    public byte[] buffer = Util.EMPTY_BYTE_ARRAY;
    public final DecoderInputBuffer scratch = new DecoderInputBuffer();
    public int readIndex = 0;
    public int writeIndex = 0;

    public DrmSubtitleOutput(TrackOutput trackOutput, CueFormatHelper cueFormatHelper) {
        this.delegate = trackOutput;
        this.cueFormatHelper = cueFormatHelper;
        this.pendingSamples = new CueEncoder(19);
    }

    /**
     * With drmSession set, the bytes are copied into buffer at writeIndex for later parsing and do
     * not reach the delegate.
     */
    @Override
    public final void appendData(DecoderInputBuffer decoderInputBuffer, int n, int n2) {
        if (this.drmSession == null) {
            this.delegate.appendData(decoderInputBuffer, n, n2);
            return;
        }
        // Makes room for n bytes at writeIndex, compacting or growing first.
        this.ensureCapacity(n);
        decoderInputBuffer.readBytes(this.buffer, this.writeIndex, n);
        this.writeIndex += n;
    }

    @Override
    public final void format(Format2 object) {
        // getClass() throws NullPointerException when the sample mime type is null.
        object.sampleMimeType.getClass();
        String mimeType = object.sampleMimeType;
        Assertions.checkArgument(MimeTypes.getTrackType(mimeType) == 3);
        // A new drmSession is chosen only when the format changes, so repeating the same format
        // keeps the current one and any buffered bytes.
        if (!object.equals(this.lastFormat)) {
            this.lastFormat = object;
            this.drmSession = this.cueFormatHelper.supportsFormat(object) ? this.cueFormatHelper.create(object) : null;
        }
        if (this.drmSession == null) {
            this.delegate.format(object);
            return;
        }
        FormatBuilder builder = object.buildUpon();
        // The delegate gets the cue mime type, with the source mime type moved into codecs and no
        // subsample offset (Long.MAX_VALUE), because CueOutputTask already applies lastFormat's
        // offset to each sample time.
        builder.sampleMimeType = MimeTypes.normalizeMimeType("application/x-media3-cues");
        builder.codecs = mimeType;
        builder.subsampleOffsetUs = Long.MAX_VALUE;
        builder.cueReplacementBehavior = this.cueFormatHelper.getCueReplacementBehavior(object);
        this.delegate.format(new Format2(builder));
    }

    @Override
    public final void sampleMetadata(long l, int n, int n2, int n3, CryptoInfo cryptoInfo) {
        if (this.drmSession == null) {
            this.delegate.sampleMetadata(l, n, n2, n3, cryptoInfo);
            return;
        }
        boolean bl = cryptoInfo == null;
        // When drmSession is set, a non-null cryptoInfo fails this check with the message.
        Assertions.checkWithMessage("DRM on subtitles is not supported", bl);
        // The sample takes n2 bytes and ends n3 bytes before writeIndex; for example, writeIndex
        // 100, size 30 and trailing 10 give start 60 and readIndex 90.
        int start = this.writeIndex - n3 - n2;
        this.drmSession.parse(this.buffer, start, n2, DialogDismissRunnable.DEFAULT, new CueOutputTask(this, l, n));
        this.readIndex = start + n2;
        // Once every buffered byte is consumed, both indexes go back to 0 so the buffer is reused
        // from the start without copying.
        if (this.readIndex == this.writeIndex) {
            this.readIndex = 0;
            this.writeIndex = 0;
        }
    }

    @Override
    public final int readData(DataReader dataReader, int n, boolean bl) throws EOFException, DecodeException, ReadException, SourceException, SubtitleException, StreamException, CodecException {
        if (this.drmSession == null) {
            return this.delegate.readData(dataReader, n, bl);
        }
        this.ensureCapacity(n);
        // Reads at most n bytes straight into buffer.
        int n3 = dataReader.read(this.buffer, this.writeIndex, n);
        if (n3 == -1) {
            // End of input is an error unless bl allows it; then -1 is returned and nothing is
            // buffered.
            if (!bl) throw new EOFException();
            return -1;
        }
        this.writeIndex += n3;
        return n3;
    }

    // Moves the unread bytes to the start of the buffer, growing it when they do not fit
    public final void ensureCapacity(int n) {
        if (this.buffer.length - this.writeIndex >= n) {
            return;
        }
        int size = this.writeIndex - this.readIndex;
        // Example: length 100, readIndex 40, writeIndex 90, n 20. Only 10 bytes are free and size
        // is 50, so newLength is max(100, 70) = 100: the array is kept and the 50 bytes move to
        // the front, leaving 50 free. With n 60, newLength is 110 and a new array is allocated.
        int newLength = Math.max(size * 2, n + size);
        byte[] newBuffer = newLength <= this.buffer.length ? this.buffer : new byte[newLength];
        // arraycopy handles the overlapping copy when source and target are the same array.
        System.arraycopy(this.buffer, this.readIndex, newBuffer, 0, size);
        this.readIndex = 0;
        this.writeIndex = size;
        this.buffer = newBuffer;
    }
}
