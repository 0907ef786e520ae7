/*
 * Bottom-sheet dialog that shows a media player's controls, a buffering spinner, and the current
 * item's title, artist and artwork. onCreateView binds the views. onStart connects a
 * MediaController to PlaybackService and registers a DispatchTask to run once the controller
 * future completes; onStop releases that controller. updateMetadata is driven from outside,
 * through PlayerListenerAdapter with type 0, and reads the player through getPlayer, which throws
 * while the player field is unset. The views must be bound before updateMetadata runs, since it
 * uses them without null checks.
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

public final class PlayerFragment extends BottomSheetDialogFragment {

    /**
     * Never assigned in this class; getPlayer guards reads so that an unset player fails with a
     * named error.
     */
    public Player player;
    public PlayerControlView playerView;
    public CircularProgressIndicator circularProgressIndicator;

    public ImageView coverView;
    public TextView titleView;
    public TextView authorView;

    /**
     * Keeps the controller built in onStart so onStop can release it; it is null while no
     * connection is held.
     */
    private MediaController mediaController;

    @Override
    public void onStart() {
        super.onStart();
        // Targets PlaybackService through the fragment's context; requireContext throws if the
        // fragment is not attached.
        SessionToken token =
                new SessionToken(
                        requireContext(),
                        new ComponentName(requireContext(), PlaybackService.class));
        Context context = requireContext();
        Bundle connectionHints = Bundle.EMPTY;
        MediaController.Listener listener = new DefaultControllerListener();
        // Uses the current thread's looper when it has one, else the main looper; the holder, the
        // controller and the handler below all share it.
        Looper looper = Util.getCurrentOrMainLooper();
        MediaControllerHolder future = new MediaControllerHolder(looper);
        // A caching bitmap loader is supplied only for legacy sessions; other sessions get null.
        BitmapLoader bitmapLoader =
                token.impl.isLegacySession()
                        ? new CacheBitmapLoader(new DataSourceBitmapLoader(context))
                        : null;
        MediaController controller =
                new MediaController(
                        context,
                        token,
                        connectionHints,
                        listener,
                        looper,
                        future,
                        bitmapLoader);
        mediaController = controller;
        // Delivers the controller to the holder on the looper thread, running at once when already
        // on that thread and posting otherwise.
        Util.postOrRun(new Handler(looper), new MediaControllerHolder.SetController(future, controller, 0));
        // With a direct executor the task runs on whichever thread completes the future; it
        // receives this fragment, the code 18 and the future.
        future.addListener(new DispatchTask(this, 18, future), MoreExecutors.directExecutor());
    }

    @Override
    public void onStop() {
        super.onStop();
        // The null check makes a repeated onStop harmless, and clearing the field stops the same
        // controller from being released twice.
        if (mediaController != null) {
            mediaController.release();
            mediaController = null;
        }
    }

    @Override
    public int getTheme() {
        // Returns a fixed style resource id that the dialog uses as its theme.
        return 2132082976;
    }


    public Player getPlayer() {
        if (player == null) {
            // Throws a Kotlin UninitializedPropertyAccessException naming player; the throw null
            // below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        return player;
    }

    // Shows the title, author and cover image of the given metadata
    public void updateMetadata(MediaMetadata metadata) {
        // artworkUri may be null, and String.valueOf then turns it into the text null, which is
        // what Glide is asked to load.
        Uri image = metadata.artworkUri;
        CharSequence title = metadata.title;
        // A null or empty title counts as not ready: placeholder text is shown and the author is
        // blanked.
        if (title == null || title.length() == 0) {
            titleView.setText("Loading ...");
            authorView.setText("");
        } else {
            titleView.setText(String.valueOf(title));
            // A missing artist shows as empty text rather than the word null.
            authorView.setText(metadata.artist == null ? "" : String.valueOf(metadata.artist));
        }

        try {
            // First attempt asks for the image resized to 800 by 800.
            RequestBuilder request = (RequestBuilder) Glide
                    .getRetriever(requireContext())
                    .get(requireContext())
                    .load(String.valueOf(image))
                    .override(800, 800);
            request.into(coverView);
        } catch (Exception e) {
            // Any exception from the first attempt falls back to a load at default size; if that
            // also throws, the error is only printed and the text views keep what was just set.
            try {
                Glide
                        .getRetriever(requireContext())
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
        // Throws at once if the framework passes a null inflater.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container; the returned view is attached by the
        // fragment framework.
        View playerContentView = inflater.inflate(2131558531, container, false);
        View found = playerContentView.findViewById(2131362397);
        // Every lookup is null-checked, so a layout missing any of the five ids fails here rather
        // than at first use.
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        playerView = (PlayerControlView)found;
        found = playerContentView.findViewById(2131362016);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        circularProgressIndicator = (CircularProgressIndicator)found;
        found = playerContentView.findViewById(2131362036);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        coverView = (ImageView)found;
        found = playerContentView.findViewById(2131362676);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        titleView = (TextView)found;
        found = playerContentView.findViewById(2131362667);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        authorView = (TextView)found;

        // A TextView only runs marquee scrolling while selected, so this allows a long title to
        // scroll if the layout asks for it.
        titleView.setSelected(true);

        return playerContentView;
    }
}
