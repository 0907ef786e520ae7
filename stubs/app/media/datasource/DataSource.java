// Stand-in for androidx.media3.datasource.StatsDataSource: wraps an upstream source and counts the bytes read.
package app.media.datasource;

import app.media.source.ReadException;

import java.io.IOException;

public final class DataSource implements DataSourceFactory {
    private final DataSourceFactory upstream;
    public long bytesRead;

    public DataSource(DataSourceFactory upstream) {
        this.upstream = upstream;
    }

    /**
     * Unlike media3's StatsDataSource, this does not record the last opened URI or response
     * headers.
     */
    @Override
    public long open(DataSpec dataSpec) throws DataSourceException {
        return upstream.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws ReadException {
        int n = upstream.read(buffer, offset, length);
        if (n != -1) {
            bytesRead += n;
        }
        return n;
    }

    @Override
    public void close() throws IOException {
        upstream.close();
    }
}
