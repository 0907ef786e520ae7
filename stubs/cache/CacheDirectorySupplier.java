// Stand-in for the cache-directory supplier of com.android.volley.toolbox.Volley.newRequestQueue
// (DiskBasedCache.FileSupplier over <cacheDir>/volley), named only by com/bumptech/glide/MiscHelpers.kt (createRequestQueue, no caller).
package cache;

import android.content.Context;
import java.io.File;

public class CacheDirectorySupplier {
    private final Context context;
    private File dir;

    public CacheDirectorySupplier(Context context) {
        this.context = context;
    }

    public File get() {
        if (dir == null) dir = new File(context.getCacheDir(), "volley");
        return dir;
    }
}
