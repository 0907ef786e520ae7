/*
 * Loads a media chunk by passing its bytes through an extractor, which writes samples into the
 * sample queue. On the first call of a() (loadPosition 0), every track's offset is set to
 * baseTimeUs and the output is initialised with presentation bounds shifted by that offset.
 * Reading then runs until the extractor returns something other than 0 or b() sets loadCanceled,
 * and the reached offset is saved in loadPosition so a later a() resumes there. Tiled image
 * formats get one empty sample per extra tile, and loadFinished is set only when the load was not
 * canceled.
 */
package app.media.chunk;

import app.io.Util;
import app.media.common.Format2;
import app.media.common.MimeTypes;
import app.media.datasource.DataSourceFactory;
import app.media.datasource.DataSpec;
import app.media.extractor.ExtractorInputStream;
import app.media.extractor.PositionHolder;
import app.media.extractor.TrackOutput;
import app.media.sample.SampleQueueTrack;
import app.media.util.Assertions;
import app.media.util.DecoderInputBuffer;

import com.google.android.gms.internal.measurement.Q1_2;

import java.io.IOException;

/**
 * A {@link BaseMediaChunk} that reads its samples through a {@link ChunkOutputCallback}.
 */
public final class ExtractorChunk extends BaseMediaChunk {

  /**
   * Applied as every track's sample offset and subtracted from both presentation bounds.
   */
  public final long baseTimeUs;
  public final ChunkOutputCallback output;
  public final int step;

  public long loadPosition;
  /**
   * b() writes this flag and the read loop in a() polls it; volatile makes the write visible to a
   * loop running on another thread.
   */
  public volatile boolean loadCanceled;
  public boolean loadFinished;

  public ExtractorChunk(
      DataSourceFactory dataSourceFactory,
      DataSpec dataSpec,
      Format2 trackFormat,
      int trackSelectionReason,
      Object trackSelectionData,
      long startTimeUs,
      long endTimeUs,
      long presentationStartTimeUs,
      long presentationEndTimeUs,
      long chunkIndex,
      int step,
      long timeOffsetUs,
      ChunkOutputCallback output) {
    super(
        dataSourceFactory,
        dataSpec,
        trackFormat,
        trackSelectionReason,
        trackSelectionData,
        startTimeUs,
        endTimeUs,
        presentationStartTimeUs,
        presentationEndTimeUs,
        chunkIndex);
    this.step = step;
    this.baseTimeUs = timeOffsetUs;
    this.output = output;
  }

  @Override
  public final void a() throws IOException {
    Q1_2 sampleQueue = this.sampleQueue;
    Assertions.checkNotNull(sampleQueue);
    if (this.loadPosition == 0) {
      // Shift every track of the queue by this chunk's time offset before the first read.
      for (SampleQueueTrack track : (SampleQueueTrack[]) sampleQueue.F) {
        if (track.sampleOffsetUs != baseTimeUs) {
          track.sampleOffsetUs = baseTimeUs;
          track.offsetChanged = true;
        }
      }
      ((ChunkExtractorOutput) this.output).init(sampleQueue,
              presentationStartTimeUs != -9223372036854775807L ? presentationStartTimeUs - baseTimeUs : presentationStartTimeUs,
              presentationEndTimeUs != -9223372036854775807L ? presentationEndTimeUs - baseTimeUs : presentationEndTimeUs
      );
    }
    try {
      DataSpec dataSpec = this.dataSpec;
      long offset = loadPosition;
      dataSpec = dataSpec.subrange(offset);
      ExtractorInputStream inputStream = new ExtractorInputStream(
              dataSource,
              dataSpec.position,
              this.dataSource.open(dataSpec)
      );

      try {
        while (!this.loadCanceled) {
          ChunkExtractorOutput extractorOutput = (ChunkExtractorOutput) this.output;
          PositionHolder positionHolder = ChunkExtractorOutput.POSITION_HOLDER;
          // A result of 0 means keep reading, any other value except 1 ends the loop, and 1 fails
          // the state check.
          int result = extractorOutput.extractor.read(inputStream, positionHolder);
          Assertions.checkState(result != 1);
          if (result != 0) {
            break;
          }
        }
        // Runs only when the loop ends normally or is canceled, not when a read throws.
        writeTileSamples(sampleQueue);
      } finally {
        // Saved in finally, so progress survives both cancels and exceptions. It is measured from
        // the original spec start, so a spec at 1000 with the stream at 1600 stores 600.
        this.loadPosition = inputStream.position - this.dataSpec.position;
      }
    } finally {
      Util.closeQuietly(this.dataSource);
    }
    // A canceled load stays unfinished, so e() keeps returning false.
    this.loadFinished = !this.loadCanceled;
  }

  @Override
  public final void b() {
    this.loadCanceled = true;
  }

  @Override
  public final long d() {
    // Adds step to the base class's clockOffsetUs.
    return this.clockOffsetUs + step;
  }

  @Override
  public final boolean e() {
    return this.loadFinished;
  }

  public final void writeTileSamples(Q1_2 sampleQueue) {
    // Only image formats split into more than one tile get extra samples.
    Format2 format = this.format;
    if (!MimeTypes.isImage(format.sampleMimeType)) {
      return;
    }
    int horizontalTileCount = format.tileCountHorizontal;
    int verticalTileCount = format.tileCountVertical;
    // A count of -1 means unknown, so only known grids with more than one tile in either direction
    // get extra samples.
    if ((horizontalTileCount > 1 || verticalTileCount > 1)
            && horizontalTileCount != -1
            && verticalTileCount != -1) {
      TrackOutput output = sampleQueue.z(4);
      int totalNumTiles = horizontalTileCount * verticalTileCount;
      // For example, a 3 by 2 grid has 6 tiles; over a 12000000 span each tile lasts 2000000, and
      // the loop adds samples at 2000000 through 10000000 for tiles 1 to 5.
      long tileDurationUs = (endTimeUs - startTimeUs) / totalNumTiles;
      for (int tileNum = 1; tileNum < totalNumTiles; tileNum++) {
        long sampleTimeUs = tileNum * tileDurationUs;
        // Each extra tile sample carries no data: size 0 and flags 0.
        output.sampleData(new DecoderInputBuffer(), 0, 0);
        output.sampleMetadata(sampleTimeUs, 0, 0, 0, null);
      }
    }
  }
}
