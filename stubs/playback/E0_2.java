// Stand-in for androidx.media3.session.MediaSessionLegacyStub (obfuscated name kept, as app/tasks2/DispatchTask2 names it): H = dispatchSessionTaskWithPlayerCommand (runs the task for the remote user). performed = the task kinds run.
package playback;

import java.util.ArrayList;
import java.util.List;

public final class E0_2 {
    public final List<Integer> performed = new ArrayList<>();

    /** dispatchSessionTaskWithPlayerCommand (obfuscated name kept: only called so). */
    public void H(int command, Runnable task, v1.Y_2 remoteUserInfo, boolean callOnPlayerInteractionFinished) {
        task.run();
    }
}
