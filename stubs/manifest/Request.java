// Stand-in for the media3 DASH Representation (merged and renamed by the shrinker), named only by com/bumptech/glide/MiscHelpers.kt (buildDataSpec, no caller).
package manifest;

import java.util.ArrayList;
import java.util.List;

public class Request {
    /** Base URLs of the representation (BaseUrl entries). */
    public final List<Object> entries = new ArrayList<>();
    private final String cacheKey;

    public Request(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    /** The representation's cache key, or null. */
    public String key() {
        return cacheKey;
    }
}
