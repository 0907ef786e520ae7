// Stand-in for androidx.media3.common.Player.Listener as PlayerCallbackAdapter calls it (onInfoChanged = the info callback, e.g. onDeviceInfoChanged).
package common;

public interface PlayerListener {
    default void onInfoChanged(Object info) {
    }

    default void onEvents(Events events) {
    }
}
