// Stand-in for androidx.media3.extractor.DefaultExtractorInput: reads a data source from a known position, counting it.
package app.media.extractor;

import app.media.common.DataReader;
import app.media.datasource.DataSource;
import app.media.source.ReadException;

public final class ExtractorInputStream implements DataReader {
    public final DataSource dataSource;
    public final long streamLength;
    /** Absolute position in the stream of the next byte read. */
    public long position;

    public ExtractorInputStream(DataSource dataSource, long position, long length) {
        this.dataSource = dataSource;
        this.position = position;
        this.streamLength = length;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws ReadException {
        int n = dataSource.read(buffer, offset, length);
        if (n != -1) {
            position += n;
        }
        return n;
    }
}
