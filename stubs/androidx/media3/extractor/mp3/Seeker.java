// Stand-in for androidx.media3.extractor.mp3.Seeker: an MP3 stream's seek map, which also turns positions back into times.
package androidx.media3.extractor.mp3;

import androidx.media3.extractor.SeekMap;

public interface Seeker extends SeekMap {
    long getTimeUs(long position);

    long getDataEndPosition();

    int getAverageBitrate();
}
