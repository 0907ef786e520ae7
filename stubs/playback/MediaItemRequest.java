// Stand-in for androidx.media3.session.MediaSession.ControllerInfo: the controller a session task is for.
package playback;

public final class MediaItemRequest {
    public final String packageName;
    public final int uid;

    public MediaItemRequest(String packageName, int uid) {
        this.packageName = packageName;
        this.uid = uid;
    }
}
