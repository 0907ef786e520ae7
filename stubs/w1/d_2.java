// Stand-in for the track-selection adapter of androidx.media3.ui.PlayerControlView (obfuscated w1.d_2, the name ClickDispatcher kinds 27 and default use): its "auto"/"none" row acts on the enclosing control view g.
package w1;

import androidx.media3.ui.PlayerControlView;

public class d_2 extends PlayerControlView.TrackSelectionAdapter { // the library merged its track-selection adapters into this one (hubH)
    /** The enclosing PlayerControlView (only read as g). */
    public final PlayerControlView g;

    public d_2(PlayerControlView g) {
        super(g);
        this.g = g;
    }
}
