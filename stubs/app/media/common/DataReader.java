// Stand-in for androidx.media3.common.DataReader: something bytes can be read from.
package app.media.common;

import app.media.source.ReadException;

public interface DataReader {
    /** Reads up to length bytes into buffer at offset; returns the count, or -1 at the end of input. */
    int read(byte[] buffer, int offset, int length) throws ReadException;
}
