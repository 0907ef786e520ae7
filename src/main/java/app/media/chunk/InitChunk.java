/*
 * Loads an initialisation chunk by running the output's extractor over its bytes, with both time
 * bounds left unset. On the first call of a(), the output is initialised with sampleQueue. Reading
 * then runs until the extractor returns a non-zero result or b() sets loadCanceled. loadPosition
 * keeps the offset reached, so a later a() resumes there.
 */
package app.media.chunk;

import app.io.Util;
import app.media.common.Format2;
import app.media.datasource.DataSourceFactory;
import app.media.datasource.DataSpec;
import app.media.extractor.ExtractorInputStream;
import app.media.extractor.ExtractorSeekMap;
import app.media.extractor.PositionHolder;
import app.media.util.Assertions;

import com.google.android.gms.internal.measurement.Q1_2;

import java.io.IOException;

/**
 * A {@link ChunkLoadable} that reads its data through a {@link ChunkOutputCallback}.
 */
public final class InitChunk extends ChunkLoadable {

  public final ChunkOutputCallback output;

  /**
   * b() writes this flag and the read loop polls it; volatile makes the write visible across
   * threads.
   */
  public volatile boolean loadCanceled;

  /**
   * This class never assigns the field; it is only passed to the output's init when a() starts at
   * position 0.
   */
  public Q1_2 sampleQueue;
  public long loadPosition;

  public InitChunk(
          DataSourceFactory dataSourceFactory,
          DataSpec dataSpec,
          Format2 trackFormat,
          int trackSelectionReason,
          Object trackSelectionData,
          ChunkOutputCallback output) {
    // Passes type 2 and the unset value for both start and end times to the base class.
    super(
        dataSourceFactory,
        dataSpec,
        2,
        trackFormat,
        trackSelectionReason,
        trackSelectionData,
        -9223372036854775807L,
        -9223372036854775807L);
    this.output = output;
  }

  @Override
  public final void a() throws IOException {
    if (loadPosition == 0) {
      ((ChunkExtractorOutput) output).init(sampleQueue,
              -9223372036854775807L,
              -9223372036854775807L
      );
    }
    try {
      DataSpec dataSpec = this.dataSpec.subrange(loadPosition);
      ExtractorInputStream inputStream = new ExtractorInputStream(
              dataSource,
              dataSpec.position,
              this.dataSource.open(dataSpec)
      );

      try {
        while (!loadCanceled) {
          ChunkExtractorOutput extractorOutput = (ChunkExtractorOutput) output;
          PositionHolder positionHolder = ChunkExtractorOutput.POSITION_HOLDER;
          int result = extractorOutput.extractor.read(inputStream, positionHolder);
          // A result of 0 means keep reading, any other value except 1 ends the loop, and 1 fails
          // the state check.
          Assertions.checkState(result != 1);
          if (result != 0) {
            break;
          }
        }
      } finally {
        // Saved in finally, relative to the original spec start, so a canceled or failed load
        // resumes from the bytes already consumed.
        loadPosition = inputStream.position - this.dataSpec.position;
        boolean hasIndexedSeekMap = ((ChunkExtractorOutput) output).seekMap instanceof ExtractorSeekMap;
      }
    } finally {
      // The source is closed on every exit, including cancels and exceptions.
      Util.closeQuietly(dataSource);
    }
  }

  @Override
  public final void b() {
    loadCanceled = true;
  }
}
