// Stand-in for com.bumptech.glide.load.MultiTransformation (Glide): applies several transformations in order.
package com.bumptech.glide.load;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

/**
 * equals and hashCode stay Object's, while Glide compares the wrapped transformations.
 */
public class MultiTransformation<T> implements Transformation<T> {
    private final List<Transformation<T>> transformations;

    @SafeVarargs
    public MultiTransformation(Transformation<T>... transformations) {
        // An empty list is accepted, where Glide throws IllegalArgumentException.
        this.transformations = Arrays.asList(transformations);
    }

    @Override
    public Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight) {
        Resource<T> current = resource;
        for (Transformation<T> t : transformations) current = t.transform(context, current, outWidth, outHeight);
        return current;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        for (Transformation<T> t : transformations) t.updateDiskCacheKey(messageDigest);
    }
}
