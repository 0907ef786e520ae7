// Stand-in for androidx.media3.ui.PlayerControlView.TrackInformation (one row of the settings window's track
// list: its track group, the track's index in it and its display name), under the name
// app/ui/dates/ActionClickListener imports (hubH).
package app.media.ui;

import androidx.media3.common.Tracks;

public final class TrackInfo {
    public final Tracks.Group group;
    public final int trackIndex;
    public final String trackName;

    public TrackInfo(Tracks.Group group, int trackIndex, String trackName) {
        this.group = group;
        this.trackIndex = trackIndex;
        this.trackName = trackName;
    }
}
