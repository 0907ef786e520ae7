// Stand-in for androidx.media3.session.MediaSessionStub.SessionTask: a task run on the session for one controller.
package playback;

public interface SourceResolver {
    Object resolveSource(PlaybackContext session, MediaItemRequest controller, int sequence);
}
