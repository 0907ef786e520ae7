// Stand-in for com.bumptech.glide.request.target.CustomTarget (Glide): a Target for non-view receivers.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

public abstract class CustomTarget<T> implements Target<T> {
    public CustomTarget() {}

    @Override
    public void onLoadStarted(Drawable placeholder) {}

    @Override
    public void onLoadFailed(Drawable errorDrawable) {}
}
