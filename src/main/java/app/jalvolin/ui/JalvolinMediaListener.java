package app.jalvolin.ui;

import A0.DastanDetailBinding;

import D7.h_2;

import android.content.Context;
import android.widget.Toast;

import app.obbefen.persepoliscalendar.ui.tools.jalvolin.JalvolinActivity;

import com.google.android.material.appbar.MaterialToolbar;

import m0.G_2;
import m0.M;
import m0.S_2;
import m0.m0_2;

public final class JalvolinMediaListener implements S_2 {
	public final JalvolinActivity activity;

	public JalvolinMediaListener(JalvolinActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void F0(G_2 mediaMetadata) {
		h_2.f(mediaMetadata, "mediaMetadata");
		JalvolinActivity activity = this.activity;
		// Metadata is re-read from the player itself, so the mediaMetadata argument only triggers
		// the refresh.
		activity.updateMetadata(activity.getPlayer().l1());
	}

	@Override
	public final void I0(boolean active) {
		// When the flag turns false, nothing is scheduled.
		if (active) {
			JalvolinActivity activity = this.activity;
			DastanDetailBinding dastanDetailBinding = activity.binding;
			if (dastanDetailBinding == null) {
				h_2.i("binding");
				throw null;
			}
			((MaterialToolbar) dastanDetailBinding.toolbar).postDelayed(new DelayedRefreshTask(activity, 1), 1000L);
		}
	}

	@Override
	public final void j0(M error) {
		h_2.f(error, "error");
		// String.valueOf turns a null message into the text "null" rather than failing.
		String message = String.valueOf(error.getMessage());
		Context context = this.activity;
		h_2.f(context, "context");
		// The activity serves as the Toast context; 0 is Toast.LENGTH_SHORT.
		Toast.makeText(context, message, 0).show();
	}

	@Override
	public final void t0(m0_2 tracks) {
		h_2.f(tracks, "tracks");
		JalvolinActivity activity = this.activity;
		activity.updateMetadata(activity.getPlayer().l1());
	}
}
