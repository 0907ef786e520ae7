// Stand-in for androidx.media3.datasource.DataSource (the upstream source a chunk is given): open a spec, read, close.
package app.media.datasource;

import app.media.common.DataReader;

import java.io.IOException;

public interface DataSourceFactory extends DataReader {
    /** Opens the spec; returns the bytes that can be read, or -1 when unknown. */
    long open(DataSpec dataSpec) throws DataSourceException;

    void close() throws IOException;
}
