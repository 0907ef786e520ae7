// Stand-in for androidx.media3.session.PlayerWrapper as the session tasks call it: current item index and position (a device, plays nothing).
package playback;

import java.util.Collections;
import java.util.List;

public class SessionPlayer {
    public List<?> items = Collections.emptyList();
    public int itemIndex;
    public long positionMs;

    /** seekToDefaultPosition(index): the item's start. */
    public void seekToItem(int index) {
        itemIndex = index;
        positionMs = 0;
    }

    public void seekTo(long position) {
        positionMs = position;
    }

    public int currentItemIndex() {
        return itemIndex;
    }

    public long currentPosition() {
        return positionMs;
    }
}
