/*
 * Runs one seek on owner.session.player: kind 0 jumps to an item index, and any other kind seeks
 * to a position.
 */
package playback;

public final class SeekCommand implements Command {
    public final PlaybackOwner owner;
    public final long position;
    public final int kind;

    public SeekCommand(PlaybackOwner owner, long position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void execute(SessionPlayer player) {
        switch (this.kind) {
            case 0:
                // The cast keeps only the low 32 bits, so 4294967297 becomes item 1.
                owner.session.player.seekToItem((int) position);
                return;
            default:
                owner.session.player.seekTo(position);
                return;
        }
    }
}
