/*
 * Loads a chunk's whole byte range into one track of the sample queue as a single sample. a()
 * clears every track's sample offset, sets the sample format, and copies bytes from the data
 * source into the track until the input ends. It then records one sample at startTimeUs whose size
 * is the total byte count. Because loadPosition persists between calls, another a() resumes from
 * the bytes already read. b() does nothing, so a load cannot be stopped midway, and e() reports
 * whether a() completed.
 */
package app.media.chunk;

import app.io.Util;
import app.media.common.Format2;
import app.media.common.ParserException;
import app.media.datasource.DataSource;
import app.media.datasource.DataSourceException;
import app.media.datasource.DataSourceFactory;
import app.media.datasource.DataSpec;
import app.media.extractor.ExtractorInputStream;
import app.media.extractor.TrackOutput;
import app.media.sample.SampleQueueTrack;
import app.media.util.Assertions;

import com.google.android.gms.internal.measurement.Q1_2;

import java.io.EOFException;
import java.io.UnsupportedEncodingException;

/**
 * A {@link BaseMediaChunk} that writes all of its data to one track as a single sample.
 */
public final class DataChunk extends BaseMediaChunk {

  public final int trackId;
  public boolean loadFinished;
  public final Format2 sampleFormat;
  public long loadPosition;

  /**
   * @param trackType The id of the track the sample is written to.
   * @param sampleFormat The format set on that track before writing.
   */
  public DataChunk(
      DataSourceFactory dataSourceFactory,
      DataSpec dataSpec,
      Format2 trackFormat,
      int trackSelectionReason,
      Object trackSelectionData,
      long startTimeUs,
      long endTimeUs,
      long chunkIndex,
      int trackType,
      Format2 sampleFormat) {
    // Both presentation bounds get -9223372036854775807L, the value the chunk classes test for as
    // "unset".
    super(
        dataSourceFactory,
        dataSpec,
        trackFormat,
        trackSelectionReason,
        trackSelectionData,
        startTimeUs,
        endTimeUs,
        -9223372036854775807L,
        -9223372036854775807L,
        chunkIndex);
    this.trackId = trackType;
    this.sampleFormat = sampleFormat;
  }

  @Override
  public final void a()
      throws EOFException, UnsupportedEncodingException, ParserException, DataSourceException {
    DataSource dataSource = this.dataSource;
    Q1_2 sampleQueue = this.sampleQueue;
    Assertions.checkNotNull(sampleQueue);
    // Every track's offset goes to 0, and offsetChanged is flagged only for tracks whose offset
    // actually changed.
    for (SampleQueueTrack track : (SampleQueueTrack[]) sampleQueue.F) {
      if (track.sampleOffsetUs != 0) {
        track.sampleOffsetUs = 0;
        track.offsetChanged = true;
      }
    }
    TrackOutput trackOutput = sampleQueue.z(trackId);
    trackOutput.format(sampleFormat);
    try {
      DataSpec dataSpec = this.dataSpec.subrange(loadPosition);
      long length = dataSource.open(dataSpec);
      // A result of -1 means the length is unknown and is kept as is. Otherwise the length counts
      // from loadPosition, so resuming at 500 with 1000 bytes left gives an end of 1500.
      if (length != -1) {
        length += loadPosition;
      }
      ExtractorInputStream inputStream = new ExtractorInputStream(
              this.dataSource, loadPosition, length);
      int bytesAppended = 0;
      while (true) {
        // readSampleData returns -1 at the end of input. Each other result is added to
        // loadPosition before the next read, so loadPosition is always the running byte total.
        if (bytesAppended != -1) {
          loadPosition += bytesAppended;
          bytesAppended = trackOutput.readSampleData(inputStream, Integer.MAX_VALUE, true);
          continue;
        }
        break;
      }
      // The single sample's size is the total bytes read; for example, 4096 bytes loaded gives one
      // 4096-byte sample at startTimeUs.
      trackOutput.sampleMetadata(
          startTimeUs, 1, (int) loadPosition, 0, null);
    } finally {
      // The source is closed even when reading throws; in that case loadFinished stays false.
      Util.closeQuietly(dataSource);
    }
    loadFinished = true;
  }

  @Override
  public final void b() {
    // Do nothing.
  }

  @Override
  public final boolean e() {
    return loadFinished;
  }
}
