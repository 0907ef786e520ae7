package com.bumptech.glide;

/**
 * The app's small math helpers for the solar calculations (not part of Glide; the obfuscated
 * build merged them into this package).
 */
public final class c_2 {
    private c_2() {
    }

    /** Sine of an angle in degrees. */
    public static double K(double degrees) {
        return Math.sin(M(degrees));
    }

    /** Degrees to radians. */
    public static double M(double degrees) {
        return degrees * Math.PI / 180.0;
    }
}
