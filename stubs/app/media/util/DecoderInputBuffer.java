// Stand-in for androidx.media3.common.util.ParsableByteArray (the media files call it DecoderInputBuffer): bytes with a read position and a limit.
package app.media.util;

public final class DecoderInputBuffer {
    public byte[] data = Util.EMPTY_BYTE_ARRAY;
    public int position;
    public int limit;

    /** Reads from data[0, limit) from the start. */
    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }
}
