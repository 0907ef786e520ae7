// Stand-in for androidx.media3.session.PlayerInfo as the controller masks it (app/eventstore/TransportContextUpserter): withMediaItems = the state after setting the playlist at an item and position.
package playback;

import java.util.Collections;
import java.util.List;

public class ControllerState {
    public final List<?> items;
    public final int itemIndex;
    public final long positionMs;

    public ControllerState(List<?> items, int itemIndex, long positionMs) {
        this.items = items;
        this.itemIndex = itemIndex;
        this.positionMs = positionMs;
    }

    public ControllerState() {
        this(Collections.emptyList(), 0, 0);
    }

    public ControllerState withMediaItems(StateChange change, List<?> items, int startIndex, long startPositionMs) {
        return new ControllerState(items, startIndex, startPositionMs);
    }
}
