// Stand-in for androidx.media3.common.Player as the analytics collector sees it (obfuscated name kept, as app/tasks2/DispatchTask2 names it): X0 = getCurrentTimeline.
package m0;

public interface U_2 {
    /** getCurrentTimeline (obfuscated name kept: only called so). */
    Object X0();
}
