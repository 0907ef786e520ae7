// Stand-in for androidx.media3.datasource.DataSpec, named only by com/bumptech/glide/MiscHelpers.kt (buildDataSpec/fetchBytes, no caller).
package datasource;

import android.net.Uri;
import java.util.Map;

public class DataSpec {
    public final Uri uri;
    public final long uriPositionOffset;
    public final int httpMethod;
    public final byte[] httpBody;
    public final Map<String, String> httpRequestHeaders;
    public final long position;
    public final long length;
    public final String key;
    public final int flags;
    public final Object customData;

    /**
     * Checks nothing, unlike media3's DataSpec, which rejects a negative position or a length that
     * is neither positive nor unset.
     */
    public DataSpec(Uri uri, long uriPositionOffset, int httpMethod, byte[] httpBody, Map<String, String> httpRequestHeaders,
                    long position, long length, String key, int flags, Object customData) {
        this.uri = uri;
        this.uriPositionOffset = uriPositionOffset;
        this.httpMethod = httpMethod;
        this.httpBody = httpBody;
        this.httpRequestHeaders = httpRequestHeaders;
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
        this.customData = customData;
    }

    public DataSpecBuilder toBuilder() {
        DataSpecBuilder b = new DataSpecBuilder();
        b.uri = uri;
        b.uriPositionOffset = uriPositionOffset;
        b.httpMethod = httpMethod;
        b.httpBody = httpBody;
        b.httpRequestHeaders = httpRequestHeaders;
        b.position = position;
        b.length = length;
        b.setKey(key);
        b.setFlags(flags);
        b.customData = customData;
        return b;
    }
}
