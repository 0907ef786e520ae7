// Stand-in for androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher (obfuscated name kept, as app/tasks2/DispatchTask2 names it): a = windowIndex, b = mediaPeriodId.
package y0;

public final class l_2 {
    /** windowIndex (obfuscated name kept). */
    public final int a;
    /** mediaPeriodId (obfuscated name kept). */
    public final D0.E_2 b;

    public l_2(int windowIndex, D0.E_2 mediaPeriodId) {
        this.a = windowIndex;
        this.b = mediaPeriodId;
    }
}
