// Stand-in for androidx.media3.exoplayer.PlaybackInfo (DispatchTask kind 25).
package engine;

import media.ItemTimeline;
import source.PeriodId;

public class PlaybackSnapshot {
    public final ItemTimeline timeline;
    public final PeriodId periodId;
    /** The requested content position (the info the update carries). */
    public final long positionMs;
    public final long contentPositionUs;

    public PlaybackSnapshot(ItemTimeline timeline, PeriodId periodId, long positionMs, long contentPositionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.positionMs = positionMs;
        this.contentPositionUs = contentPositionUs;
    }
}
