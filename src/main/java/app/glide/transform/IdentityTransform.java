/*
 * A Glide transformation that returns the given resource unchanged and adds nothing to the disk
 * cache key, so cached results match the untransformed ones.
 */
package app.glide.transform;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransform implements Transformation {
  /**
   * One shared instance; the class holds no state, so any number of callers can reuse it.
   */
  public static final IdentityTransform instance = new IdentityTransform();

  @Override
  public Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
    return resource;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {}
}
