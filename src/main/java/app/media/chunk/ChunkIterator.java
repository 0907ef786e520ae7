/*
 * Steps through chunks with next() and exposes the current chunk's start and end times; EMPTY is
 * one shared instance.
 */
package app.media.chunk;

import app.media.iterator.EmptyChunkIterator;

public interface ChunkIterator {

  long getChunkStartUs();

  long getChunkEndUs();

  boolean next();

  EmptyChunkIterator EMPTY = new EmptyChunkIterator();
}
