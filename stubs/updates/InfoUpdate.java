// Stand-in for androidx.media3.exoplayer.ExoPlayerImplInternal.PlaybackInfoUpdate (DispatchTask kind 25).
package updates;

/**
 * Bare fields only; media3's class has mutator methods.
 */
public class InfoUpdate {
    /** An engine.PlaybackSnapshot. */
    public Object info;
    public int operationCount;
    public boolean discontinuity;
    public long discontinuityPosition;

    public InfoUpdate(Object info) {
        this.info = info;
    }
}
