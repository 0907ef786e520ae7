/*
 * Rebuilds media metadata entries from a Parcel, choosing the class by the kind given at
 * construction; newArray returns a typed array of that same class. A kind outside 15 to 18 throws
 * IllegalStateException from both methods, so a creator built with an unknown kind fails on its
 * first use.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import media.metadata.MotionPhotoMetadata;
import media.metadata.SlowMotionData;
import media.metadata.SlowMotionSegment;
import media.metadata.SmtaMetadata;

/**
 * The Parcelable creators of the media metadata entries: kind 15 MotionPhotoMetadata, 16
 * SlowMotionData, 17 SlowMotionSegment, 18 SmtaMetadata. Each reads what its class's
 * writeToParcel writes.
 */
public final class CreatorFactory implements Parcelable.Creator {
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 15:
                return new MotionPhotoMetadata(parcel);
            case 16:
                ArrayList segments = new ArrayList();
                // The list is read with SlowMotionSegment's class loader so that its parcelled
                // entries can be recreated.
                parcel.readList(segments, SlowMotionSegment.class.getClassLoader());
                return new SlowMotionData(segments);
            case 17:
                // The parcel holds start, end and then the int, but the constructor takes the int
                // first; the locals keep the parcel's read order.
                long startTimeMs = parcel.readLong();
                long endTimeMs = parcel.readLong();
                return new SlowMotionSegment(parcel.readInt(), startTimeMs, endTimeMs);
            case 18:
                return new SmtaMetadata(parcel);
            default:
                throw new IllegalStateException("CreatorFactory kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 15:
                return new MotionPhotoMetadata[size];
            case 16:
                return new SlowMotionData[size];
            case 17:
                return new SlowMotionSegment[size];
            case 18:
                return new SmtaMetadata[size];
            default:
                throw new IllegalStateException("CreatorFactory kind " + kind);
        }
    }
}
