// Stand-in for the ads SDK's safe-parcel creator, named ads.ParcelCreator(1) by ads/IntParcelable: kind 1 reads an IntParcelable (field 2, an int).
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelFields;

public final class ParcelCreator implements Parcelable.Creator<IntParcelable> {
    public ParcelCreator(int kind) {
    }

    @Override
    public IntParcelable createFromParcel(Parcel parcel) {
        ParcelFields fields = new ParcelFields(parcel);
        int value = 0;
        for (int id = fields.next(); id != -1; id = fields.next()) {
            if (id == 2) {
                value = fields.readInt();
            } else {
                fields.skip();
            }
        }
        return new IntParcelable(value);
    }

    @Override
    public IntParcelable[] newArray(int size) {
        return new IntParcelable[size];
    }
}
