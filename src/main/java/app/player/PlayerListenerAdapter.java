/*
 * Player listener that drives one of two bottom-sheet fragments, chosen by the int given at
 * construction: 0 means a PlayerFragment, and any other value means a PlayerFragmentStoppable. The
 * fragment is cast anew in each callback. Metadata and track changes both make the fragment redraw
 * its title, artist and cover from the player's current metadata. Playback-state changes show or
 * hide the fragment's progress indicator. The fragment's player and views must be set before
 * events arrive, or the casts and uninitialized-property checks throw.
 */
package app.player;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.progressindicator.BaseProgressIndicator;

import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.MediaMetadata;

public final class PlayerListenerAdapter implements Player.Listener {
    /**
     * Must match the fragment's real class, since each callback casts on it and a mismatch throws
     * ClassCastException.
     */
    public final int type;
    public final BottomSheetDialogFragment fragment;

    public PlayerListenerAdapter(BottomSheetDialogFragment fragment, int i){
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata metadata) {
        switch (this.type){
            case 0:
                Intrinsics.checkNotNullParameter(metadata, "mediaMetadata");
                PlayerFragment playerFragment = ((PlayerFragment) this.fragment);
                // The callback argument is only null-checked; the metadata shown is read back from
                // the player instead.
                MediaMetadata current = playerFragment.getPlayer().getMediaMetadata();
                Intrinsics.checkNotNullExpressionValue(current, "getMediaMetadata(...)");
                // The player's metadata is checked for null before it is passed on, so a null
                // result fails here rather than inside updateMetadata.
                playerFragment.updateMetadata(current);
                break;
            default:
                Intrinsics.checkNotNullParameter(metadata, "mediaMetadata");
                ((PlayerFragmentStoppable)fragment).updateMetadata(((PlayerFragmentStoppable)fragment).getPlayer().getMediaMetadata());
        }
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        // Handled exactly like a metadata change: the passed tracks are only null-checked, and the
        // display is redrawn from the player.
        switch (this.type){
            case 0:
                Intrinsics.checkNotNullParameter(tracks, "tracks");
                PlayerFragment playerFragment = ((PlayerFragment) this.fragment);
                MediaMetadata current = playerFragment.getPlayer().getMediaMetadata();
                Intrinsics.checkNotNullExpressionValue(current, "getMediaMetadata(...)");
                playerFragment.updateMetadata(current);
                break;
            default:
                Intrinsics.checkNotNullParameter(tracks, "tracks");
                ((PlayerFragmentStoppable)fragment).updateMetadata(((PlayerFragmentStoppable)fragment).getPlayer().getMediaMetadata());
        }
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        switch (this.type){
            case 0:
                PlayerFragment playerFragment = ((PlayerFragment) this.fragment);
                // state 2 is buffering: show the spinner, otherwise hide it
                if (i == 2) {
                    BaseProgressIndicator indicator = playerFragment.circularProgressIndicator;
                    if (indicator != null) {
                        indicator.show();
                        return;
                    }

                    // Reached only while the indicator field is still null, that is before
                    // onCreateView has bound it.
                    Intrinsics.throwUninitializedPropertyAccessException("circularProgressIndicator");
                    throw null;
                }

                // Every state other than 2 hides the indicator, including idle, ready and ended.
                BaseProgressIndicator fragmentIndicator = playerFragment.circularProgressIndicator;
                if (fragmentIndicator != null) {
                    fragmentIndicator.hide();
                    return;
                }

                // Reached only when the indicator has not been bound yet.
                Intrinsics.throwUninitializedPropertyAccessException("circularProgressIndicator");
                throw null;
            default:
                // The same show-or-hide logic, applied to the stoppable fragment's indicator.
                PlayerFragmentStoppable player = ((PlayerFragmentStoppable) this.fragment);
                if (i == 2) {
                    BaseProgressIndicator indicator = player.circularProgressIndicator;
                    if (indicator != null) {
                        indicator.show();
                        return;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("circularProgressIndicator");
                    throw null;
                }

                // Any state other than 2 hides this fragment's indicator.
                BaseProgressIndicator stoppableIndicator = player.circularProgressIndicator;
                if (stoppableIndicator != null) {
                    stoppableIndicator.hide();
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("circularProgressIndicator");
                throw null;
        }
    }
}
