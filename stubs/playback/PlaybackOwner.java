// Stand-in for androidx.media3.session.MediaSessionLegacyStub as ResultTask and SeekCommand use it: the session and the two values it publishes.
package playback;

import common.AvailableCommands;

import model.PlaybackState;

public class PlaybackOwner {
    public final PlaybackContext session;
    public final StateObserver stateObserver = new StateObserver();
    public final CommandsObserver commandsObserver = new CommandsObserver();

    public PlaybackOwner(PlaybackContext session) {
        this.session = session;
    }

    /** Keeps the last playback state published (MediaSessionCompat.setPlaybackState). */
    public static final class StateObserver {
        public PlaybackState state;

        public void setState(PlaybackState value) {
            state = value;
        }
    }

    /** Keeps the last value published after the state. */
    public static final class CommandsObserver {
        public AvailableCommands availableCommands = AvailableCommands.EMPTY;

        public void setAvailableCommands(AvailableCommands value) {
            availableCommands = value;
        }
    }
}
