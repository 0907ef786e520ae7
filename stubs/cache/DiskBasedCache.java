// Stand-in for com.android.volley.toolbox.DiskBasedCache built on a directory supplier, named only by com/bumptech/glide/MiscHelpers.kt (createRequestQueue, no caller).
package cache;

import java.io.File;

public class DiskBasedCache {
    private final CacheDirectorySupplier supplier;

    public DiskBasedCache(CacheDirectorySupplier supplier) {
        this.supplier = supplier;
    }

    public File getRootDirectory() {
        return supplier.get();
    }
}
