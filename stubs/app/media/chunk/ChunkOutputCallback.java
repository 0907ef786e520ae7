// Stand-in for androidx.media3.exoplayer.source.chunk.ChunkExtractor: extracts a chunk's data into track outputs.
package app.media.chunk;

public interface ChunkOutputCallback {
}
