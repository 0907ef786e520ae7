// Stand-in for a media3 playback watchdog: counts elapsed time and flags its owner's state stalled after five minutes (RunnableTask kind 27).
package renderer;

public final class PlaybackMonitor {
    public static final class Callback {
        public final Object owner;

        public Callback(Object owner) {
            this.owner = owner;
        }
    }

    public final Callback callback;
    public long elapsedMs;

    public PlaybackMonitor(PlaybackState state) {
        this.callback = new Callback(state);
    }
}
