// Stand-in for Play services' AbstractSafeParcelable (a Parcelable written field by field with id headers, see com.bumptech.glide.c_2), named safeparcel.ParcelBase by app/wallpaper/model/WallpaperParcel.
package safeparcel;

import android.os.Parcelable;

public abstract class ParcelBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
