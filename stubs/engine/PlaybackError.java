// Stand-in for androidx.media3.exoplayer.ExoPlaybackException (DispatchTask kind 26).
package engine;

public class PlaybackError extends Exception {
    public PlaybackError(String message, Throwable cause) {
        super(message, cause);
    }
}
