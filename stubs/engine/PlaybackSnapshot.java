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
    /** The timeline under the name sidesheet/SideSheetEventListener reads (kind 1: onTimelineChanged). */
    public final ItemTimeline content;

    public PlaybackSnapshot(ItemTimeline timeline, PeriodId periodId, long positionMs, long contentPositionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.positionMs = positionMs;
        this.contentPositionUs = contentPositionUs;
        this.content = timeline;
    }
}
