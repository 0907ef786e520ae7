// Stand-in for androidx.media3.exoplayer.MediaSourceList.ForwardingEventListener (obfuscated name kept, as app/tasks2/DispatchTask2 names it): E = the media source list, whose i is its event listener.
package t0;

public final class Y_2 {
    /** The media source list as this listener reads it (i = eventListener). */
    public static final class SourceList {
        /** eventListener (obfuscated name kept: only read so). */
        public final Object i;

        public SourceList(Object eventListener) {
            this.i = eventListener;
        }
    }

    /** the media source list (obfuscated name kept: only read so). */
    public final SourceList E;

    public Y_2(SourceList sourceList) {
        this.E = sourceList;
    }
}
