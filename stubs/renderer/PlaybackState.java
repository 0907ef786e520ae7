// Stand-in for the media3 playback state flag a stall watchdog sets (RunnableTask kind 27).
package renderer;

public final class PlaybackState {
    public boolean stalled;
}
