// Stand-in for androidx.media3.extractor.ChunkIndex: a seek map from a list of chunk times and byte offsets.
package app.media.extractor;

import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

/**
 * Holds offsets, durations and start times but no chunk sizes, unlike media3's ChunkIndex.
 * Duration and seek points are found the same way as there.
 */
public final class ExtractorSeekMap implements SeekMap {
    public final long[] offsets;
    public final long[] durationsUs;
    public final long[] timesUs;

    public ExtractorSeekMap(long[] offsets, long[] durationsUs, long[] timesUs) {
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        int n = timesUs.length;
        return n == 0 ? 0 : timesUs[n - 1] + durationsUs[n - 1];
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        int i = Util.binarySearchFloor(timesUs, timeUs, true, true);
        SeekPoint first = new SeekPoint(timesUs[i], offsets[i]);
        if (first.timeUs >= timeUs || i == timesUs.length - 1) {
            return new SeekPoints(first);
        }
        return new SeekPoints(first, new SeekPoint(timesUs[i + 1], offsets[i + 1]));
    }
}
