// Stand-in for androidx.media3.exoplayer.source.chunk.BaseMediaChunk (with MediaChunk): a media chunk written to a sample queue output.
package app.media.chunk;

import app.media.common.Format2;
import app.media.datasource.DataSourceFactory;
import app.media.datasource.DataSpec;

import com.google.android.gms.internal.measurement.Q1_2;

public abstract class BaseMediaChunk extends ChunkLoadable {
    public final long presentationStartTimeUs;
    public final long presentationEndTimeUs;
    /** MediaChunk.chunkIndex (the callers read it under this name). */
    public final long clockOffsetUs;
    /** The output the chunk writes to (BaseMediaChunk.getOutput()); set before the load. */
    public Q1_2 sampleQueue;

    public BaseMediaChunk(DataSourceFactory upstream, DataSpec dataSpec, Format2 format, int trackSelectionReason,
                          Object trackSelectionData, long startTimeUs, long endTimeUs,
                          long presentationStartTimeUs, long presentationEndTimeUs, long chunkIndex) {
        super(upstream, dataSpec, 1, format, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs);
        this.presentationStartTimeUs = presentationStartTimeUs;
        this.presentationEndTimeUs = presentationEndTimeUs;
        this.clockOffsetUs = chunkIndex;
    }

    /** getNextChunkIndex(). */
    public long d() {
        return clockOffsetUs != -1 ? clockOffsetUs + 1 : -1;
    }

    /** isLoadCompleted(). */
    public abstract boolean e();
}
