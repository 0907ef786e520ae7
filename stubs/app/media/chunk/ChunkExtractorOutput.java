// Stand-in for androidx.media3.exoplayer.source.chunk.BundledChunkExtractor: a ChunkExtractor over one Extractor.
package app.media.chunk;

import androidx.media3.extractor.SeekMap;

import app.media.extractor.Extractor;
import app.media.extractor.PositionHolder;

import com.google.android.gms.internal.measurement.Q1_2;

public final class ChunkExtractorOutput implements ChunkOutputCallback {
    /** Shared holder for seek positions the extractor asks for (chunk extractors never seek). */
    public static final PositionHolder POSITION_HOLDER = new PositionHolder();

    public final Extractor extractor;
    /** The seek map the extractor gave, or null. */
    public SeekMap seekMap;
    public Q1_2 trackOutputProvider;
    public long endTimeUs;
    private boolean extractorInitialized;

    public ChunkExtractorOutput(Extractor extractor) {
        this.extractor = extractor;
    }

    /** Binds the outputs and, on a later init, seeks the extractor back to the chunk's start. */
    public void init(Q1_2 trackOutputProvider, long startTimeUs, long endTimeUs) {
        this.trackOutputProvider = trackOutputProvider;
        this.endTimeUs = endTimeUs;
        if (!extractorInitialized) {
            extractorInitialized = true;
            if (startTimeUs != -9223372036854775807L) {
                extractor.seek(0, startTimeUs);
            }
            return;
        }
        extractor.seek(0, startTimeUs == -9223372036854775807L ? 0 : startTimeUs);
    }
}
