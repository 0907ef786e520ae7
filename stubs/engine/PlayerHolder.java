// Stand-in for the R8-merged owner of androidx.media3.exoplayer.ExoPlayerImpl (its component listener; DispatchTask kinds 6-9).
package engine;

public class PlayerHolder {
    public final PlayerEngine exoPlayer;

    public PlayerHolder(PlayerEngine exoPlayer) {
        this.exoPlayer = exoPlayer;
    }
}
