// Stand-in for androidx.media3.exoplayer.source.chunk.MediaChunkIterator.EMPTY: an iterator over no chunks.
package app.media.iterator;

import app.media.chunk.ChunkIterator;

import java.util.NoSuchElementException;

public final class EmptyChunkIterator implements ChunkIterator {
    @Override
    public long getChunkStartUs() {
        throw new NoSuchElementException();
    }

    @Override
    public long getChunkEndUs() {
        throw new NoSuchElementException();
    }

    @Override
    public boolean next() {
        return false;
    }
}
