// Stand-in for androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException, named only by com/bumptech/glide/MiscHelpers.kt (fetchBytes, no caller).
package datasource;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Keeps only the code and headers, with no response body or data spec as media3 keeps.
 */
public class HttpStatusException extends IOException {
    public final int statusCode;
    public final Map<String, List<String>> headers;

    public HttpStatusException(int statusCode, Map<String, List<String>> headers) {
        super("Response code: " + statusCode);
        this.statusCode = statusCode;
        this.headers = headers;
    }
}
