// Stand-in for an R8 lambda of androidx.media3.exoplayer.ExoPlayerImpl (DispatchTask kind 6): the tracks-changed event.
package engine;

import androidx.media3.common.Tracks;

public final class TracksMessage {
    public final Tracks tracks;

    public TracksMessage(Tracks tracks) {
        this.tracks = tracks;
    }
}
