package com.bumptech.glide;

import android.os.Parcel;

/**
 * The app's small math helpers for the solar calculations (not part of Glide; the obfuscated
 * build merged them into this package), and the writing half of Play services' SafeParcelWriter
 * that the safe parcelables (ads/IntParcelable, app/wallpaper/model/WallpaperParcel) call under
 * these names: each field is an int header (id, and size in the upper half or 0xFFFF then an int).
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

    /** beginVariableData: a header for id with the size to follow; returns where the data starts (20293 = the object header). */
    public static int a0(Parcel parcel, int id) {
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** finishVariableData: writes the size of the data since start into its header. */
    public static void c0(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** writeHeader: a field header with its fixed size. */
    public static void d0(Parcel parcel, int id, int size) {
        parcel.writeInt(id | (size << 16));
    }

    /** writeString (a null string is left out). */
    public static void U(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = a0(parcel, id);
        parcel.writeString(value);
        c0(parcel, start);
    }
}
