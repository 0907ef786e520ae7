// Stand-in for androidx.media3.exoplayer.source.chunk.Chunk: one loadable piece of a stream (a() = load, b() = cancelLoad).
package app.media.chunk;

import app.media.common.Format2;
import app.media.datasource.DataSource;
import app.media.datasource.DataSourceFactory;
import app.media.datasource.DataSpec;

import java.io.IOException;

public abstract class ChunkLoadable {
    public final DataSpec dataSpec;
    public final int type;
    public final Format2 format;
    public final int trackSelectionReason;
    public final Object trackSelectionData;
    public final long startTimeUs;
    public final long endTimeUs;
    /** The upstream source wrapped so that the bytes read are counted. */
    public final DataSource dataSource;

    public ChunkLoadable(DataSourceFactory upstream, DataSpec dataSpec, int type, Format2 format,
                         int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs) {
        this.dataSource = new DataSource(upstream);
        this.dataSpec = dataSpec;
        this.type = type;
        this.format = format;
        this.trackSelectionReason = trackSelectionReason;
        this.trackSelectionData = trackSelectionData;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }

    /** load(). */
    public abstract void a() throws IOException;

    /** cancelLoad(). */
    public abstract void b();
}
