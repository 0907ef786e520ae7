// Stand-in for Glide's GenericTransitionOptions as com/bumptech/glide/GlideContext builds its default (diskCacheStrategy = the transition factory).
package com.bumptech.glide;

public class RequestOptions {
    public Object diskCacheStrategy;
}
