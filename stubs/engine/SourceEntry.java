// Stand-in for androidx.media3.exoplayer.ExoPlayerImpl.MediaSourceHolderSnapshot (DispatchTask kind 25).
package engine;

import media.ItemTimeline;

public class SourceEntry {
    public final Object uid;
    public ItemTimeline timeline;

    public SourceEntry(Object uid, ItemTimeline timeline) {
        this.uid = uid;
        this.timeline = timeline;
    }
}
