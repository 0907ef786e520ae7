// Stand-in for androidx.media3.session.MediaSession.ControllerInfo (obfuscated name kept, as app/tasks2/DispatchTask2 names it): a = remoteUserInfo.
package playback;

public final class m0_2 {
    /** remoteUserInfo (obfuscated name kept: only read so). */
    public final v1.Y_2 a;

    public m0_2(v1.Y_2 remoteUserInfo) {
        this.a = remoteUserInfo;
    }
}
