// Stand-in for Glide's GlideSuppliers.memorize: asks the supplier once, on first use, and keeps its value.
package suppliers;

import com.bumptech.glide.manager.DownloadHolder;

public final class Lazy {
    private final DownloadHolder supplier;
    private volatile Object value;

    public Lazy(DownloadHolder supplier) {
        this.supplier = supplier;
    }

    public Object get() {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = supplier.get();
                }
            }
        }
        return value;
    }
}
