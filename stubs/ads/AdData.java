// Stand-in for the Mobile Ads SDK's internal ad request data parcel (the first commit keeps these SDK internals in package ads); it carries nothing here.
package ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdData implements Parcelable {
    public static final Parcelable.Creator<AdData> CREATOR = new Parcelable.Creator<AdData>() {
        @Override
        public AdData createFromParcel(Parcel source) {
            return new AdData();
        }

        @Override
        public AdData[] newArray(int size) {
            return new AdData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
