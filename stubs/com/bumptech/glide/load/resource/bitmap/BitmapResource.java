// Stand-in for com.bumptech.glide.load.resource.bitmap.BitmapResource (Glide): a Bitmap as a Resource.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;

public class BitmapResource implements Resource<Bitmap> {
    private final Bitmap bitmap;

    public BitmapResource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public Class<Bitmap> getResourceClass() { return Bitmap.class; }

    @Override
    public Bitmap get() { return bitmap; }

    @Override
    public int getSize() { return bitmap.getByteCount(); }

    /**
     * This does nothing, where Glide returns the bitmap to its BitmapPool.
     */
    @Override
    public void recycle() {}
}
