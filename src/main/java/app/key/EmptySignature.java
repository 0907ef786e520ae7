package app.key;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * A Key implementation for passing along no information to key consumers that modifies keys of any kind.
 */
public final class EmptySignature implements Key {
    /**
     * Adds no bytes, so the cache key is unchanged. Reuse this instance, since without an equals
     * override separate instances are unequal.
     */
    public static final EmptySignature EMPTY = new EmptySignature();

    @Override
    public void updateDiskCacheKey(
            MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
