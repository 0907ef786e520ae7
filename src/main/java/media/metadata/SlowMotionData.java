/*
 * Wraps a list of SlowMotionSegment ranges as a media3 metadata entry and rejects, at
 * construction, a list whose neighbouring segments overlap. Equality, hashing and the string form
 * all go through the list itself. writeToParcel writes the list with Parcel.writeList.
 */
package media.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import androidx.media3.common.Metadata;

import androidx.media3.common.util.Assertions;

import creators.CreatorFactory;

public final class SlowMotionData implements Metadata.Entry {
    public static final Parcelable.Creator<SlowMotionData> CREATOR = new CreatorFactory(16);

    public final List segments;

    public SlowMotionData(ArrayList arrayList) {
        // The list is stored as passed, not copied, so later changes made through the caller's
        // reference show up here and are not checked again.
        this.segments = arrayList;
        boolean overlapping = false;
        if (!arrayList.isEmpty()) {
            // Only adjacent pairs are compared, so the list must already be ordered by time: each
            // segment must start at or after the previous one's end. For [0–1000, 1000–2000] the
            // check passes, because 1000 is not below 1000. For [0–1000, 500–2000] the loop stops
            // at i = 1 and checkArgument throws IllegalArgumentException. An empty or one-element
            // list always passes.
            long previousEnd = ((SlowMotionSegment) arrayList.get(0)).endTimeMs;
            int i = 1;
            while (true) {
                if (i >= arrayList.size()) {
                    break;
                }
                if (((SlowMotionSegment) arrayList.get(i)).startTimeMs < previousEnd) {
                    overlapping = true;
                    break;
                } else {
                    previousEnd = ((SlowMotionSegment) arrayList.get(i)).endTimeMs;
                    i++;
                }
            }
        }
        Assertions.checkArgument(!overlapping);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SlowMotionData.class != obj.getClass()) {
            return false;
        }
        return this.segments.equals(((SlowMotionData) obj).segments);
    }

    public final int hashCode() {
        return this.segments.hashCode();
    }

    public final String toString() {
        return "SlowMotion: segments=" + this.segments;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(this.segments);
    }
}
