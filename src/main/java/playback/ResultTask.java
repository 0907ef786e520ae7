/*
 * Copies a PlayerSource's current state into a PlaybackOwner's observers when run, with kind
 * choosing how much is copied. Kind 0 also updates the available commands; any other kind sends
 * the state alone.
 */
package playback;

import common.AvailableCommands;

import model.PlaybackState;

public final class ResultTask implements Runnable {
    public final PlaybackOwner owner;
    public final PlayerSource request;
    public final int kind;

    public ResultTask(PlaybackOwner owner, PlayerSource request, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PlaybackOwner owner = this.owner;
                // getClass serves only to fail early when owner is null.
                owner.getClass();
                PlayerSource request = this.request;
                PlaybackState state = request.getState();
                owner.stateObserver.setState(state);
                // command 17 gates access to the available commands
                AvailableCommands availableCommands = request.getCommands().contains(17) ? request.getAvailableCommands() : AvailableCommands.EMPTY;
                owner.commandsObserver.setAvailableCommands(availableCommands);
                return;
            default:
                PlaybackOwner owner2 = this.owner;
                owner2.getClass();
                PlaybackState state2 = this.request.getState();
                owner2.stateObserver.setState(state2);
                return;
        }
    }
}
