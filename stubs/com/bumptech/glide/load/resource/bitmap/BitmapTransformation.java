// Stand-in for com.bumptech.glide.load.resource.bitmap.BitmapTransformation (Glide): base of Bitmap transformations
// (the stand-in passes the Context where Glide passes its BitmapPool).
package com.bumptech.glide.load.resource.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

public abstract class BitmapTransformation implements Transformation<Bitmap> {
    @Override
    public final Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap in = resource.get();
        // Any non-positive size falls back to the bitmap's, while Glide accepts only
        // Target.SIZE_ORIGINAL for that and throws IllegalArgumentException otherwise.
        int w = outWidth > 0 ? outWidth : in.getWidth();
        int h = outHeight > 0 ? outHeight : in.getHeight();
        Bitmap out = transform(context, in, w, h);
        return out == in ? resource : new BitmapResource(out);
    }

    protected abstract Bitmap transform(Context context, Bitmap toTransform, int outWidth, int outHeight);

    @Override
    public boolean equals(Object o) { return o != null && o.getClass() == getClass(); }

    @Override
    public int hashCode() { return getClass().getName().hashCode(); }
}
