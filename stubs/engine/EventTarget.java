// Stand-in for androidx.media3.exoplayer.PlayerMessage.Target (DispatchTask kind 26).
package engine;

public interface EventTarget {
    void handleMessage(int type, Object payload) throws PlaybackError;
}
