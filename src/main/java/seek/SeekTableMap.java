/*
 * Converts between playback time and byte position in an audio stream through a seek table,
 * interpolating linearly between neighbouring entries. getSeekPoints goes from time to byte
 * position, and getTimeUs goes back using a binary search over the same table. Without a table the
 * stream is unseekable: seeks land on the first byte after the header, and every position maps to
 * time 0.
 */
package seek;

import androidx.media3.extractor.SeekMap.SeekPoints;
import androidx.media3.extractor.SeekPoint;

import androidx.media3.common.util.Util;

public final class SeekTableMap implements androidx.media3.extractor.mp3.Seeker {
    public final long dataEnd;
    public final long dataSize;
    public final long dataStart;
    public final long durationUs;
    public final int headerSize;
    public final int bytesPerFrame;
    public final long[] seekTable;

    public SeekTableMap(long dataStart, int headerSize, long durationUs, int bytesPerFrame, long dataSize, long[] seekTable) {
        this.dataStart = dataStart;
        this.headerSize = headerSize;
        this.durationUs = durationUs;
        this.bytesPerFrame = bytesPerFrame;
        this.dataSize = dataSize;
        this.seekTable = seekTable;
        // A dataSize of -1 means the length is unknown, and dataEnd is then -1 too rather than
        // dataStart - 1.
        this.dataEnd = dataSize != -1 ? dataStart + dataSize : -1L;
    }

    @Override
    public boolean isSeekable() {
        return this.seekTable != null;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        if (!isSeekable()) {
            SeekPoint startPoint = new SeekPoint(0L, dataStart + headerSize);
            return new SeekPoints(startPoint, startPoint);
        }
        long clampedUs = Util.constrainValue(timeUs, 0L, durationUs);
        double percent = clampedUs * 100.0d / durationUs;
        double offset = 0.0d;
        if (percent <= 0.0d) {
            offset = 0.0d;
        } else if (percent >= 100.0d) {
            offset = 256.0d;
        } else {
            // The table holds one entry per percent of duration, each a data offset scaled to 0..256.
            int pointIndex = (int) percent;
            long[] seekTable = this.seekTable;
            androidx.media3.common.util.Assertions.checkNotNull(seekTable);
            double startOffset = seekTable[pointIndex];
            // Index 99 has no successor, so the last segment ends at 256; this means the table
            // must hold at least 100 entries.
            double endOffset = pointIndex == 99 ? 256.0d : seekTable[pointIndex + 1];
            // With durationUs 10,000,000 and timeUs 2,550,000, percent is 25.5; if entries 25 and
            // 26 are 64 and 66, the offset is 65, and with dataSize 1,000,000 that becomes about
            // 253,906 bytes.
            offset = (endOffset - startOffset) * (percent - pointIndex) + startOffset;
        }
        // Clamping to headerSize through dataSize - 1 keeps a seek out of the header and off the
        // end of the data.
        long clampedPosition = Util.constrainValue(Math.round((offset / 256.0d) * this.dataSize), headerSize, this.dataSize - 1);
        SeekPoint seekPoint = new SeekPoint(clampedUs, dataStart + clampedPosition);
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public int getAverageBitrate() {
        return bytesPerFrame;
    }

    @Override
    public long getTimeUs(long position) {
        long positionOffset = position - this.dataStart;
        // Positions inside the header or before dataStart map to time 0.
        if (isSeekable() && positionOffset > headerSize) {
            long[] seekTable = this.seekTable;
            androidx.media3.common.util.Assertions.checkNotNull(seekTable);
            double posRatio = positionOffset * 256.0d / this.dataSize;
            // Finds the last entry not above the scaled position, staying in bounds. Continuing
            // the example, offset 253,906 scales to about 64.9999, entry 25 is found, and
            // interpolating between 2,500,000 and 2,600,000 gives 2,549,997 µs.
            int next = Util.binarySearchFloor(seekTable, (long) posRatio, true, true);
            long startTime = (next * durationUs) / 100L;
            long startPosition = seekTable[next];
            long endTimeUs = (durationUs * (next + 1)) / 100L;
            long endPosition = next == 99 ? 256L : seekTable[next + 1];
            // Equal neighbouring entries would divide by zero, so that case puts the position at
            // the segment start.
            double posInterval = startPosition == endPosition ? 0.0d : (posRatio - startPosition) / (endPosition - startPosition);
            long intervalUs = endTimeUs - startTime;
            return Math.round(posInterval * intervalUs) + startTime;
        }
        return 0L;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public long getDataEndPosition() {
        return dataEnd;
    }
}
