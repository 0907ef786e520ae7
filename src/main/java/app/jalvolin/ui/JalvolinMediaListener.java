/*
 * Forwards media player events to a JalvolinActivity. Metadata and track changes refresh the shown
 * metadata, a start of playback schedules a delayed position save, and player errors appear as a
 * short toast.
 */
package app.jalvolin.ui;

import app.obbefen.persepoliscalendar.databinding.ActivityShaeranehBinding;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.widget.Toast;

import app.obbefen.persepoliscalendar.ui.tools.jalvolin.JalvolinActivity;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;

public final class JalvolinMediaListener implements Player.Listener {
	public final JalvolinActivity activity;

	public JalvolinMediaListener(JalvolinActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
		Intrinsics.checkNotNullParameter(mediaMetadata, "mediaMetadata");
		JalvolinActivity activity = this.activity;
		// Reads metadata from the activity's player rather than from the argument, so the shown
		// data matches the player's current state.
		activity.updateMetadata(activity.getPlayer().getMediaMetadata());
	}

	@Override
	public final void onIsPlayingChanged(boolean active) {
		// Only a start of playback schedules work. Posting through the toolbar runs the save on
		// the UI thread about one second later.
		if (active) {
			JalvolinActivity activity = this.activity;
			ActivityShaeranehBinding dastanDetailBinding = activity.binding;
			// binding is assigned after construction, so reaching here before it is set throws.
			if (dastanDetailBinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			((MaterialToolbar) dastanDetailBinding.toolbar).postDelayed(new DelayedRefreshTask(activity, 1), 1000L);
		}
	}

	@Override
	public final void onPlayerError(PlaybackException error) {
		Intrinsics.checkNotNullParameter(error, "error");
		// String.valueOf turns a null message into the text "null" instead of failing.
		String message = String.valueOf(error.getMessage());
		Context context = this.activity;
		Intrinsics.checkNotNullParameter(context, "context");
		// 0 is Toast.LENGTH_SHORT.
		Toast.makeText(context, message, 0).show();
	}

	@Override
	public final void onTracksChanged(Tracks tracks) {
		Intrinsics.checkNotNullParameter(tracks, "tracks");
		JalvolinActivity activity = this.activity;
		activity.updateMetadata(activity.getPlayer().getMediaMetadata());
	}
}
