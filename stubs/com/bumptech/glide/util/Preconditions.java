// Stand-in for com.bumptech.glide.util.Preconditions (Glide): argument checks.
package com.bumptech.glide.util;

public final class Preconditions {
    private Preconditions() {}

    public static <T> T checkNotNull(T arg, String message) {
        if (arg == null) throw new NullPointerException(message);
        return arg;
    }
}
