// Stand-in for androidx.media3.exoplayer.PlaylistTimeline (DispatchTask kind 25): the timelines of the playlist's items, one window each.
package engine;

import media.ItemTimeline;
import media.PeriodInfo;

public class TimelineArray extends ItemTimeline {
    public final ItemTimeline[] windows;

    public TimelineArray(ItemTimeline[] windows) {
        this.windows = windows;
    }

    @Override
    public boolean isEmpty() {
        return windows.length == 0;
    }

    @Override
    public PeriodInfo getPeriodByUid(Object uid, PeriodInfo period) {
        // Children get the whole uid here; media3 splits its pair uid by child.
        for (ItemTimeline t : windows) {
            if (!t.isEmpty()) {
                t.getPeriodByUid(uid, period);
                if (uid.equals(period.uid)) {
                    return period;
                }
            }
        }
        throw new IllegalArgumentException("no period " + uid);
    }
}
