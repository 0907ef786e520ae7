/*
 * Same bottom-sheet player as PlayerFragment in view binding, metadata display and controller
 * setup, but it keeps no reference to the MediaController it builds. Instead, onStop shuts down
 * the player field itself by pausing, stopping and releasing it, and skips this while the player
 * is unset. onStart passes the code 19 to the DispatchTask instead of 18. PlayerListenerAdapter
 * drives updateMetadata and the progress indicator for any type other than 0.
 */
package app.player;

import app.tasks2.DispatchTask;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.ui.PlayerControlView;

import app.obbefen.persepoliscalendar.service.PlaybackService;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import androidx.media3.common.util.BitmapLoader;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import com.google.common.util.concurrent.MoreExecutors;

import androidx.media3.common.Player;
import androidx.media3.common.MediaMetadata;

import androidx.media3.common.util.Util;

import androidx.media3.session.DefaultControllerListener;

import androidx.media3.datasource.DataSourceBitmapLoader;

import androidx.media3.datasource.CacheBitmapLoader;
import androidx.media3.session.MediaControllerHolder;
import androidx.media3.session.MediaController;
import androidx.media3.session.SessionToken;

public final class PlayerFragmentStoppable extends BottomSheetDialogFragment {

    /**
     * Never assigned in this class; onStop and getPlayer are the only readers here.
     */
    public Player player;
    public PlayerControlView playerView;
    public CircularProgressIndicator circularProgressIndicator;

    public ImageView coverView;

    public TextView titleView;
    public TextView authorView;

    @Override
    public void onStart() {
        super.onStart();
        // The session token targets PlaybackService; requireContext throws if the fragment is
        // detached.
        SessionToken token =
                new SessionToken(
                        requireContext(),
                        new ComponentName(requireContext(), PlaybackService.class));
        Context context = requireContext();
        Bundle connectionHints = Bundle.EMPTY;
        MediaController.Listener listener = new DefaultControllerListener();
        // Current thread's looper if present, else the main looper; shared by the holder, the
        // controller and the handler.
        Looper looper = Util.getCurrentOrMainLooper();
        MediaControllerHolder future = new MediaControllerHolder(looper);
        // Only legacy sessions get a caching bitmap loader; others pass null.
        BitmapLoader bitmapLoader = token.impl.isLegacySession() ? new CacheBitmapLoader(new DataSourceBitmapLoader(context)) : null;
        // The controller exists only in this local and in the holder, so this class has no direct
        // handle with which to release it.
        MediaController controller = new MediaController(context, token, connectionHints, listener, looper, future,
                        bitmapLoader);
        // Hands the controller to the holder on the looper thread, running at once if already
        // there and posting otherwise.
        Util.postOrRun(new Handler(looper), new MediaControllerHolder.SetController(future, controller, 0));
        // Runs on the thread that completes the future, because of the direct executor.
        future.addListener(new DispatchTask(this, 19, future), MoreExecutors.directExecutor());
    }

    @Override
    public void onStop() {
        g0 = true;
        // Nothing is done if the player has not been set yet. The order is pause, then stop, then
        // release.
        if (this.player == null) {
            return;
        }
        // getPlayer rechecks the field, which the guard above has shown to be non-null, so these
        // three calls do not hit the uninitialized-property error.
        getPlayer().pause();
        getPlayer().stop();
        getPlayer().release();
    }

    @Override
    public int getTheme() {
        return 2132082976;
    }

    /**
     * Throws UninitializedPropertyAccessException naming player when unset; the throw null after
     * it is never reached.
     */
    public final Player getPlayer() {
        Player player = this.player;
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        return player;
    }

    public void updateMetadata(MediaMetadata metadata) {
        // A null artworkUri becomes the text null through String.valueOf before it reaches Glide.
        Uri image = metadata.artworkUri;
        CharSequence title = metadata.title;
        // Only a non-empty title is shown; a null artist becomes empty text.
        if (title != null && title.length() != 0) {
            titleView.setText(String.valueOf(title));
            authorView.setText(metadata.artist != null ? String.valueOf(metadata.artist) : "");
        } else {
            // A null or empty title shows the placeholder and blanks the author.
            titleView.setText("Loading ...");
            authorView.setText("");
        }

        try {
            // Tries an 800 by 800 resized load first.
            RequestBuilder request = (RequestBuilder) Glide
                    .getRetriever(requireContext())
                    .get(requireContext())
                    .load(String.valueOf(image))
                    .override(800, 800);
            request.into(coverView);
        } catch (Exception e) {
            // Falls back to a default-size load; a second failure is only printed.
            try {
                Glide.getRetriever(requireContext())
                        .get(requireContext())
                        .load(String.valueOf(image))
                        .into(coverView);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Fails fast on a null inflater.
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Not attached to the container here; the framework attaches the returned view.
        View playerContentView = inflater.inflate(2131558531, container, false);
        View found = playerContentView.findViewById(2131362397);
        // Each lookup is null-checked, so a missing id in the layout fails during view creation.
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.playerView = (PlayerControlView) found;
        found = playerContentView.findViewById(2131362016);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.circularProgressIndicator = (CircularProgressIndicator) found;
        found = playerContentView.findViewById(2131362036);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.coverView = (ImageView) found;
        found = playerContentView.findViewById(2131362676);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.titleView = (TextView) found;
        found = playerContentView.findViewById(2131362667);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.authorView = (TextView) found;

        // Selection lets a marquee-ellipsized title scroll.
        titleView.setSelected(true);
        return playerContentView;
    }
}
