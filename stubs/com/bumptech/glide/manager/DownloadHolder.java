// Stand-in for Glide's GlideSuppliers.GlideSupplier as com/bumptech/glide/GlideContext takes it: gives one value.
package com.bumptech.glide.manager;

public interface DownloadHolder {
    Object get();
}
