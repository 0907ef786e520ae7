/*
 * One class serves five callback interfaces and uses its three fields differently in each. Each
 * method casts source to a different type, so an instance must only be called through the
 * interface that matches the object it was built with. As a Consumer it takes parsed cue samples
 * from DrmSubtitleOutput, encodes them and writes them to that output's delegate with an adjusted
 * sample time. As a StatsAccumulator it adds its two numbers to per-session totals, and the other
 * methods pass trackIndex and timeOffset on to playback sinks, remote browsers and the playback
 * context.
 */
package app.subtitle.output;

import android.os.RemoteException;

import app.analytics.StatsSnapshot;
import app.analytics.StatsSource;
import app.collect.CueFormat;
import app.collect.ItemList;
import app.media.common.MediaPeriod;
import app.media.cue.CueEncoder;
import app.media.period.StatsKey;
import app.media.util.Assertions;
import app.media.util.Consumer;
import app.media.util.DecoderInputBuffer;
import app.media.util.StatsAccumulator;

import java.util.HashMap;
import java.util.List;

import playback.MediaBrowserHolder;
import playback.MediaItemRequest;
import playback.PlaybackCallback;
import playback.PlaybackContext;
import playback.PlaybackSink;
import playback.RemoteBrowser;
import playback.ResultSource;
import playback.ResultWriter;
import playback.SourceResolver;

public final class CueOutputTask implements Consumer, StatsAccumulator, PlaybackCallback, ResultWriter, SourceResolver {
    /**
     * Base sample time in accept, the amount added to loadedBytes in accumulateStats, and a time
     * or position argument in the playback methods.
     */
    public final long timeOffset;
    public final Object source;
    /**
     * The int argument of sampleMetadata in accept and the amount added to loadTimes in
     * accumulateStats; in resolveSource, -1 means follow the player's current item and position.
     */
    public final int trackIndex;

    public CueOutputTask(long l, Object object, int n) {
        this.source = object;
        this.trackIndex = n;
        this.timeOffset = l;
    }

    /**
     * Built by DrmSubtitleOutput.sampleMetadata to carry the sample's time and int argument into
     * accept.
     */
    public CueOutputTask(DrmSubtitleOutput output, long l, int n) {
        this.source = output;
        this.timeOffset = l;
        this.trackIndex = n;
    }

    /**
     * For accumulateStats: n is added to load times and l to loaded bytes.
     */
    public CueOutputTask(StatsSource statsSource, int n, long l, long l2) {
        this.source = statsSource;
        this.trackIndex = n;
        this.timeOffset = l;
    }

    @Override
    public void accept(Object object) {
        CueSample serializedCue = (CueSample) object;
        DrmSubtitleOutput output = (DrmSubtitleOutput) this.source;
        // A format must have been seen before any cue arrives, because the timing below reads its
        // subsample offset.
        Assertions.checkNotNull(output.lastFormat);
        CueFormat cues = serializedCue.cues;
        byte[] encoded = CueEncoder.encode(serializedCue.duration, cues);
        DecoderInputBuffer scratch = output.scratch;
        // The output's scratch buffer is reset to wrap the encoded bytes, and then it is handed to
        // the delegate as sample data.
        scratch.reset(encoded.length, encoded);
        output.delegate.appendData(scratch, encoded.length, 0);
        long l = serializedCue.startTimeUs;
        long l2 = this.timeOffset;
        if (l == -9223372036854775807L) {
            // Without a start time the format must not carry a subsample offset either
            Assertions.checkState(output.lastFormat.subsampleOffsetUs == Long.MAX_VALUE);
        } else {
            // Example: with timeOffset 1,000,000 and start 200,000, an offset of Long.MAX_VALUE
            // gives 1,200,000; a format offset of 50,000 gives 250,000, and timeOffset is not
            // used.
            long offset = output.lastFormat.subsampleOffsetUs;
            if (offset == Long.MAX_VALUE) {
                l2 += l;
            } else {
                l2 = l + offset;
            }
        }
        // Size is the encoded length, and the trailing offset is 0 because the encoded sample was
        // the last data appended; no crypto info is passed.
        output.delegate.sampleMetadata(l2, this.trackIndex, encoded.length, 0, null);
    }

    @Override
    public void accumulateStats(Object statsSnapshot) {
        StatsSnapshot snapshot = (StatsSnapshot) statsSnapshot;
        StatsSource statsSource = (StatsSource) this.source;
        StatsKey key = statsSource.key;
        // Nothing is recorded when the source has no key.
        if (key == null) return;
        MediaPeriod period = statsSource.period;
        String sessionId = snapshot.sessionManager.getSessionId(period, key);
        HashMap loadedBytes = snapshot.loadedBytes;
        Long previousBytes = (Long) loadedBytes.get(sessionId);
        HashMap loadTimes = snapshot.loadTimes;
        Long previousTime = (Long) loadTimes.get(sessionId);
        // A session missing from the maps starts from 0; for example, timeOffset 4096 stores 4096
        // on the first call and 8192 on the second.
        loadedBytes.put(sessionId, (previousBytes == null ? 0L : previousBytes.longValue()) + this.timeOffset);
        loadTimes.put(sessionId, (previousTime != null ? previousTime.longValue() : 0L) + this.trackIndex);
    }

    @Override
    public void writeResult(PlaybackSink playbackSink, MediaItemRequest callback) {
        ResultSource resultSource = (ResultSource) this.source;
        // buildResult receives trackIndex, and the result is sent together with timeOffset.
        playbackSink.sendResult(resultSource.buildResult(callback, playbackSink, this.trackIndex), this.timeOffset);
    }

    @Override
    public void callRemote(RemoteBrowser remoteBrowser, int n) throws RemoteException {
        MediaBrowserHolder mediaBrowserHolder = (MediaBrowserHolder) this.source;
        // Forwards the caller's n with both stored numbers and the holder's stub.
        remoteBrowser.sendCommand(mediaBrowserHolder.stub, n, this.trackIndex, this.timeOffset);
    }

    @Override
    public Object resolveSource(PlaybackContext playbackContext, MediaItemRequest mediaItemRequest, int n) {
        // With trackIndex -1 both the item index and the position come from the player and
        // timeOffset is ignored; otherwise trackIndex 2 and timeOffset 5000 start item 2 at 5000.
        int n2 = this.trackIndex == -1 ? playbackContext.player.currentItemIndex() : this.trackIndex;
        long l = this.trackIndex == -1 ? playbackContext.player.currentPosition() : this.timeOffset;
        // source must be an ItemList for the cast below.
        List items = (List) this.source;
        return playbackContext.setItems(mediaItemRequest, (ItemList) items, n2, l);
    }
}
