// Stand-in for androidx.media3.common.Player.Listener as app/eventstore/TransportContextLoader calls it (onValueChanged = a millisecond-value callback such as onSeekBackIncrementChanged).
package playback;

public interface PlayerCallback {
    default void onValueChanged(long valueMs) {
    }
}
