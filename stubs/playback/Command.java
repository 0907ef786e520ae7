// Stand-in for androidx.media3.session.MediaSessionLegacyStub.SessionTask: one step run for a controller (SeekCommand).
package playback;

public interface Command {
    void execute(SessionPlayer player);
}
