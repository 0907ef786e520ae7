// Stand-in for the safe-parcel creator named app.wallpaper.model.ParcelCreator(0) by app/wallpaper/model/WallpaperParcel: kind 0 reads its three strings (fields 1-3).
package app.wallpaper.model;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelFields;

public final class ParcelCreator implements Parcelable.Creator<WallpaperParcel> {
    public ParcelCreator(int kind) {
    }

    @Override
    public WallpaperParcel createFromParcel(Parcel parcel) {
        ParcelFields fields = new ParcelFields(parcel);
        String[] values = new String[3];
        for (int id = fields.next(); id != -1; id = fields.next()) {
            if (id >= 1 && id <= 3) {
                values[id - 1] = fields.readString();
            } else {
                fields.skip();
            }
        }
        return new WallpaperParcel(values[0], values[1], values[2]);
    }

    @Override
    public WallpaperParcel[] newArray(int size) {
        return new WallpaperParcel[size];
    }
}
