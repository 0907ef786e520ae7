// Stand-in for androidx.media3.session.MediaSessionImpl as the session tasks use it: its player and setting the playlist.
package playback;

import app.collect.ItemList;

import com.google.common.util.concurrent.Futures;

public class PlaybackContext {
    public final SessionPlayer player;

    public PlaybackContext(SessionPlayer player) {
        this.player = player;
    }

    /** onSetMediaItemsOnHandler: sets the items on the player, at startIndex and startPositionMs; a done future of the items. */
    public Object setItems(MediaItemRequest controller, ItemList items, int startIndex, long startPositionMs) {
        player.items = items;
        player.seekToItem(startIndex);
        player.seekTo(startPositionMs);
        return Futures.immediateFuture(items);
    }
}
