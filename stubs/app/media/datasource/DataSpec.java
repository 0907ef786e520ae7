// Stand-in for androidx.media3.datasource.DataSpec (the fields of the datasource.DataSpec stand-in, plus subrange).
package app.media.datasource;

import android.net.Uri;

import java.util.Map;

public class DataSpec extends datasource.DataSpec {
    public DataSpec(Uri uri, long uriPositionOffset, int httpMethod, byte[] httpBody, Map<String, String> httpRequestHeaders,
                    long position, long length, String key, int flags, Object customData) {
        super(uri, uriPositionOffset, httpMethod, httpBody, httpRequestHeaders, position, length, key, flags, customData);
    }

    /** The part of this spec that starts offset bytes later (the same spec when offset is 0). */
    public DataSpec subrange(long offset) {
        if (offset == 0) {
            return this;
        }
        long newLength = length == -1 ? -1 : length - offset;
        return new DataSpec(uri, uriPositionOffset, httpMethod, httpBody, httpRequestHeaders,
                position + offset, newLength, key, flags, customData);
    }
}
