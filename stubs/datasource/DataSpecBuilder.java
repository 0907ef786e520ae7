// Stand-in for androidx.media3.datasource.DataSpec.Builder, named only by com/bumptech/glide/MiscHelpers.kt (no caller).
package datasource;

import android.net.Uri;
import java.util.Collections;
import java.util.Map;

/**
 * Fields are set directly here, unlike media3's DataSpec.Builder, which keeps them private behind
 * setters.
 */
public class DataSpecBuilder {
    public Uri uri;
    public long uriPositionOffset;
    public int httpMethod = 1;
    public byte[] httpBody;
    public Map<String, String> httpRequestHeaders = Collections.emptyMap();
    public long position;
    public long length = -1;
    public Object customData;
    private String key;
    private int flags;

    public DataSpecBuilder setKey(String key) {
        this.key = key;
        return this;
    }

    public DataSpecBuilder setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    /** The shrunk builder's check before build(): a URI must be set. */
    public void finish() {
        media.Assertions.checkNotNull(uri, "The uri must be set.");
    }

    public DataSpec build() {
        finish();
        return new DataSpec(uri, uriPositionOffset, httpMethod, httpBody, httpRequestHeaders, position, length, key, flags, customData);
    }
}
