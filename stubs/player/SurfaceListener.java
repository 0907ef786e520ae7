// Stand-in for androidx.media3.exoplayer.ExoPlayerImpl.ComponentListener as a video surface listener: tells its player about the surface.
package player;

import engine.PlayerEngine;

public final class SurfaceListener {
    public final PlayerEngine owner;

    public SurfaceListener(PlayerEngine owner) {
        this.owner = owner;
    }
}
