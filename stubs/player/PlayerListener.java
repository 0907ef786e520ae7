// Stand-in for androidx.media3.common.Player.Listener as sidesheet/SideSheetEventListener calls it: onContentChanged = onTimelineChanged(timeline, reason), onMediaChanged = onMediaItemTransition(item, reason) (arguments in the callers' order).
package player;

public interface PlayerListener {
    default void onContentChanged(Object timeline, int reason) {
    }

    default void onMediaChanged(int reason, MediaDescriptor mediaItem) {
    }
}
