/*
 * Describes one slowed-down stretch of video as a start time and end time in milliseconds plus a
 * speed divisor. It is the element type whose ordering SlowMotionData checks. The constructor
 * rejects empty or reversed ranges, and equality and hashing cover all three fields.
 */
package media.metadata;

import creators.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Locale;

import androidx.media3.common.util.Assertions;

import androidx.media3.common.util.Util;

public final class SlowMotionSegment implements Parcelable {
    public static final Parcelable.Creator<SlowMotionSegment> CREATOR = new CreatorFactory(17);

    public final long startTimeMs;

    public final long endTimeMs;

    public final int speedDivisor;

    /**
     * Arguments arrive as divisor, start, end, while writeToParcel writes start, end, divisor, so
     * code rebuilding a segment from a parcel must follow the write order, not this parameter
     * order.
     */
    public SlowMotionSegment(int speedDivisor, long startTimeMs, long endTimeMs) {
        // Throws IllegalArgumentException unless start is strictly before end. A segment from 1000
        // to 1000 ms is rejected, just like one that runs backwards.
        Assertions.checkArgument(startTimeMs < endTimeMs);
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.speedDivisor = speedDivisor;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SlowMotionSegment.class != obj.getClass()) {
            return false;
        }
        SlowMotionSegment slowMotionSegment = (SlowMotionSegment) obj;
        return this.startTimeMs == slowMotionSegment.startTimeMs && this.endTimeMs == slowMotionSegment.endTimeMs && this.speedDivisor == slowMotionSegment.speedDivisor;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Long.valueOf(this.startTimeMs), Long.valueOf(this.endTimeMs), Integer.valueOf(this.speedDivisor)});
    }

    public final String toString() {
        int version = Util.SDK_INT;
        Locale locale = Locale.US;
        return "Segment: startTimeMs=" + this.startTimeMs + ", endTimeMs=" + this.endTimeMs + ", speedDivisor=" + this.speedDivisor;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.startTimeMs);
        parcel.writeLong(this.endTimeMs);
        parcel.writeInt(this.speedDivisor);
    }
}
