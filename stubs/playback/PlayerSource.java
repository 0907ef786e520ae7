// Stand-in for androidx.media3.session.PlayerWrapper as ResultTask reads it: the state to publish, the commands, the value gated by command 17.
package playback;

import common.AvailableCommands;
import common.Flags;

import model.PlaybackState;

public class PlayerSource {
    public PlaybackState state;
    public Flags commands = new Flags();
    public AvailableCommands availableCommands = AvailableCommands.EMPTY;

    public PlaybackState getState() {
        return state;
    }

    public Flags getCommands() {
        return commands;
    }

    public AvailableCommands getAvailableCommands() {
        return availableCommands;
    }
}
