// Stand-in for androidx.media3.exoplayer.drm.DrmSessionEventListener (obfuscated name kept, as app/tasks2/DispatchTask2 names it): c = onDrmSessionManagerError.
package y0;

public interface m_2 {
    /** onDrmSessionManagerError (obfuscated name kept: only called so). */
    void c(int windowIndex, D0.E_2 mediaPeriodId, Exception error);
}
