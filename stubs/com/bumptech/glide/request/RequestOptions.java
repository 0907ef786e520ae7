// Stand-in for com.bumptech.glide.request.RequestOptions (Glide): transformations and size override of a load.
package com.bumptech.glide.request;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every setter returns a changed copy and leaves this object as it was, while Glide's options
 * change in place and return themselves.
 */
public class RequestOptions {
    private final List<Transformation<Bitmap>> transformations = new ArrayList<>();
    public int overrideWidth = -1;
    public int overrideHeight = -1;

    public static RequestOptions bitmapTransform(Transformation<Bitmap> transformation) {
        return new RequestOptions().transform(transformation);
    }

    @SafeVarargs
    public final RequestOptions transform(Transformation<Bitmap>... list) {
        RequestOptions copy = copy();
        copy.transformations.clear();
        Collections.addAll(copy.transformations, list);
        return copy;
    }

    public RequestOptions override(int width, int height) {
        RequestOptions copy = copy();
        copy.overrideWidth = width;
        copy.overrideHeight = height;
        return copy;
    }

    /** Options set in other override these. */
    public RequestOptions apply(RequestOptions other) {
        RequestOptions copy = copy();
        if (!other.transformations.isEmpty()) {
            copy.transformations.clear();
            copy.transformations.addAll(other.transformations);
        }
        if (other.overrideWidth > 0) copy.overrideWidth = other.overrideWidth;
        if (other.overrideHeight > 0) copy.overrideHeight = other.overrideHeight;
        return copy;
    }

    public List<Transformation<Bitmap>> transformations() {
        return Collections.unmodifiableList(transformations);
    }

    private RequestOptions copy() {
        RequestOptions copy = new RequestOptions();
        copy.transformations.addAll(transformations);
        copy.overrideWidth = overrideWidth;
        copy.overrideHeight = overrideHeight;
        return copy;
    }
}
