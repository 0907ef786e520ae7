// Stand-in for androidx.media3.datasource.StatsDataSource, named only by com/bumptech/glide/MiscHelpers.kt (fetchBytes, no caller).
package datasource;

import android.net.Uri;
import java.io.IOException;
import java.io.InputStream;

public class DataSource {
    public final DataSourceFactory upstream;
    public Uri lastOpenedUri;

    public DataSource(DataSourceFactory upstream) {
        this.upstream = upstream;
    }

    /**
     * Returns a stream rather than the length media3's open returns, and counts no bytes read.
     */
    public InputStream open(DataSpec spec) throws IOException {
        lastOpenedUri = spec.uri;
        return upstream.open(spec);
    }
}
