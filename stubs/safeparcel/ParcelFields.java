// Stand-in for the reading half of Play services' SafeParcelReader: walks the id-headed fields that com.bumptech.glide.c_2 writes (used by the ParcelCreator stand-ins).
package safeparcel;

import android.os.Parcel;

public final class ParcelFields {
    private final Parcel parcel;
    private final int end;
    private int size;

    /** Reads the object header (id 20293 and the object's size). */
    public ParcelFields(Parcel parcel) {
        this.parcel = parcel;
        int header = parcel.readInt();
        int objectSize = readSize(header);
        this.end = parcel.dataPosition() + objectSize;
    }

    /** The next field's id, or -1 when the object ends. */
    public int next() {
        if (parcel.dataPosition() >= end) {
            return -1;
        }
        int header = parcel.readInt();
        size = readSize(header);
        return header & 0xFFFF;
    }

    public int readInt() {
        return parcel.readInt();
    }

    public String readString() {
        int start = parcel.dataPosition();
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    public void skip() {
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    private int readSize(int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }
}
