// Stand-in for com.bumptech.glide.util.Util (Glide): hash helpers used by keys.
package com.bumptech.glide.util;

public final class Util {
    private Util() {}

    public static int hashCode(int value, int accumulator) {
        return accumulator * 31 + value;
    }

    public static int hashCode(Object object, int accumulator) {
        return hashCode(object == null ? 0 : object.hashCode(), accumulator);
    }

    public static int hashCode(int value, Object object) {
        return hashCode(object, hashCode(value, 17));
    }
}
