// Stand-in for androidx.media3.exoplayer.ExoPlayerImpl's internal state as DispatchTask kinds 6-9 and 25 use it: a device with no decoding; events go to its listeners.
package engine;

import android.view.Surface;

import androidx.media3.common.Tracks;

import analytics.AnalyticsDispatcher;
import media.ItemTimeline;
import media.PeriodInfo;
import java.util.ArrayList;
import java.util.List;

public class PlayerEngine {
    /** media3 ListenerSet: each event goes to every listener with its event id. */
    public static class Listeners {
        public interface Listener {
            void onEvent(int eventId, Object event);
        }

        public final List<Listener> list = new ArrayList<>();

        public void sendEvent(int eventId, Object event) {
            for (Listener l : new ArrayList<>(list)) {
                l.onEvent(eventId, event);
            }
        }
    }

    public final Listeners listeners = new Listeners();
    public final AnalyticsDispatcher analytics = new AnalyticsDispatcher();
    public Tracks tracks = Tracks.EMPTY;
    public Surface videoSurface;
    public int pendingOperationCount;
    public long pendingPosition;
    public boolean hasPendingPosition;
    public PlaybackSnapshot playbackInfo;
    public int maskingWindowIndex = -1;
    public long maskingWindowPositionMs;
    public final List<SourceEntry> mediaSourceHolders = new ArrayList<>();
    public final PeriodInfo period = new PeriodInfo();

    public PlayerEngine(PlaybackSnapshot playbackInfo) {
        this.playbackInfo = playbackInfo;
    }

    public void setVideoSurface(Surface surface) {
        videoSurface = surface;
    }

    /** Sets (or, with null, clears) the video output: a Surface or nothing. */
    public void setVideoOutput(Object output) {
        setVideoSurface(output instanceof Surface ? (Surface) output : null);
    }

    /**
     * Takes the new playback info and tells the listeners (event 0 timeline changed when the
     * timeline differs, 11 position discontinuity when positionDiscontinuity is set).
     */
    public void updatePlaybackInfo(PlaybackSnapshot info, int timelineChangeReason, boolean positionDiscontinuity,
            long discontinuityPosition, long oldContentPositionUs, int mediaItemTransitionReason,
            boolean repeatCurrent) {
        PlaybackSnapshot old = playbackInfo;
        playbackInfo = info;
        ItemTimeline oldTimeline = old == null ? null : old.timeline;
        if (oldTimeline != info.timeline) {
            listeners.sendEvent(0, Integer.valueOf(timelineChangeReason));
        }
        if (positionDiscontinuity) {
            listeners.sendEvent(11, Long.valueOf(discontinuityPosition));
        }
    }
}
