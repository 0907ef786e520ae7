// Stand-in for androidx.media3.common.Player.Events: the player events that happened in one iteration.
package common;

public final class Events {
    public final Flags flags;

    public Events(Flags flags) {
        this.flags = flags;
    }

    public boolean contains(int event) {
        return flags.contains(event);
    }
}
