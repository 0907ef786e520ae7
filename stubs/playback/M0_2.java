// Stand-in for media3 session's per-controller callback (MediaSession.ControllerCb; obfuscated name kept, as app/tasks2/DispatchTask2 names it): c = send the update for the session's player.
package playback;

public interface M0_2 {
    /** Sends the update (obfuscated name kept: only called so). */
    void c(Object playerWrapper, n0_2 update);
}
