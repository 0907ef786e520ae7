/*
 * Extends a wrapped Glide key with an int, so the same wrapped key paired with different ints
 * gives different disk cache digests and unequal keys; equals and hashCode both cover the pair.
 */
package app.key;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class IntKeySignature implements Key {
    public final int intValue;
    public final Key wrapped;

    public IntKeySignature(int intValue, Key wrapped) {
        this.intValue = intValue;
        this.wrapped = wrapped;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        this.wrapped.updateDiskCacheKey(messageDigest);
        // Writes the int as four big-endian bytes after the wrapped key's bytes, e.g. 1 adds 00 00
        // 00 01; swapping these two steps would change every digest.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.intValue).array());
    }

    public boolean equals(Object o) {
        boolean result = false;
        if(o instanceof IntKeySignature) {
            IntKeySignature other = (IntKeySignature)o;
            if(this.intValue == other.intValue && this.wrapped.equals(other.wrapped)) {
                result = true;
            }
        }

        return result;
    }

    public int hashCode() {
        return Util.hashCode(this.intValue, this.wrapped);
    }
}
