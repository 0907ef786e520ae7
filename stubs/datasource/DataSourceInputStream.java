// Stand-in for androidx.media3.datasource.DataSourceInputStream, named only by com/bumptech/glide/MiscHelpers.kt (fetchBytes, no caller).
package datasource;

import java.io.IOException;
import java.io.InputStream;

public class DataSourceInputStream extends InputStream {
    private final DataSource dataSource;
    private final DataSpec spec;
    private InputStream in;

    public DataSourceInputStream(DataSource dataSource, DataSpec spec) {
        this.dataSource = dataSource;
        this.spec = spec;
    }

    private InputStream stream() throws IOException {
        if (in == null) in = dataSource.open(spec);
        return in;
    }

    @Override
    public int read() throws IOException {
        return stream().read();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return stream().read(b, off, len);
    }

    /**
     * Closes only the opened stream, while media3 closes the data source itself.
     */
    @Override
    public void close() throws IOException {
        if (in != null) in.close();
    }
}
