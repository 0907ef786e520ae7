// Stand-in for androidx.media3.exoplayer.ExoPlayerImpl.ComponentListener (obfuscated name kept, as app/tasks2/DispatchTask2 names it): D = the player, whose r is its analytics collector.
package t0;

public final class z_2 {
    /** The player as this listener reads it (ExoPlayerImpl; r = analyticsCollector). */
    public static final class Player {
        /** analyticsCollector (obfuscated name kept: only read so). */
        public final u0.e_2 r;

        public Player(u0.e_2 analyticsCollector) {
            this.r = analyticsCollector;
        }
    }

    /** the outer player (obfuscated name kept: only read so). */
    public final Player D;

    public z_2(Player player) {
        this.D = player;
    }
}
