// Stand-in for androidx.media3.datasource.HttpDataSource (the upstream source), named only by com/bumptech/glide/MiscHelpers.kt (fetchBytes, no caller).
package datasource;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public interface DataSourceFactory {
    /** Opens the spec's URI; an HTTP status outside 2xx is thrown as HttpStatusException. */
    InputStream open(DataSpec spec) throws IOException;

    /** Headers of the last response. */
    Map<String, List<String>> responseHeaders();
}
