package app.wallpaper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.c_2;

import safeparcel.ParcelBase;

public final class WallpaperParcel extends ParcelBase {
    public static final Parcelable.Creator<WallpaperParcel> CREATOR = new ParcelCreator(0);
    public final String title;
    public final String slug;
    public final String copyright;

    public WallpaperParcel(String title, String slug, String copyright) {
        this.title = title;
        this.slug = slug;
        this.copyright = copyright;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value returned by the first call is passed to the last one, and the three strings
        // are written between them as fields 1, 2 and 3, in that order.
        int h = c_2.a0(dest, 20293);
        c_2.U(dest, 1, this.title);
        c_2.U(dest, 2, this.slug);
        c_2.U(dest, 3, this.copyright);
        c_2.c0(dest, h);
    }
}
