// Stand-in for androidx.media3.ui.PlayerControlView: previous, rewind, play/pause, forward and next buttons driving a player, with its position, time bar and duration.
package androidx.media3.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

public class PlayerControlView extends FrameLayout {
    private static final long UPDATE_INTERVAL_MS = 1000;

    private final ImageButton previousButton;
    private final ImageButton rewindButton;
    private final ImageButton playPauseButton;
    private final ImageButton fastForwardButton;
    private final ImageButton nextButton;
    private final TextView positionView;
    private final TextView durationView;
    private final DefaultTimeBar timeBar;
    private final Player.Listener listener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            updateAll();
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            updateAll();
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            updateAll();
        }

        @Override
        public void onMediaItemTransition(MediaItem mediaItem, int reason) {
            updateAll();
        }

        @Override
        public void onPositionDiscontinuity(long newPositionMs) {
            updateProgress();
        }
    };
    private final Runnable updateProgressAction = this::updateProgress;
    private Player player;
    private int showTimeoutMs = 5000;

    public PlayerControlView(Context context) {
        this(context, null);
    }

    public PlayerControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.CENTER);
        previousButton = button(context, android.R.drawable.ic_media_previous, "Previous");
        rewindButton = button(context, android.R.drawable.ic_media_rew, "Rewind");
        playPauseButton = button(context, android.R.drawable.ic_media_play, "Play");
        fastForwardButton = button(context, android.R.drawable.ic_media_ff, "Fast forward");
        nextButton = button(context, android.R.drawable.ic_media_next, "Next");
        buttons.addView(previousButton);
        buttons.addView(rewindButton);
        buttons.addView(playPauseButton);
        buttons.addView(fastForwardButton);
        buttons.addView(nextButton);
        LinearLayout progress = new LinearLayout(context);
        progress.setGravity(Gravity.CENTER_VERTICAL);
        positionView = new TextView(context);
        durationView = new TextView(context);
        timeBar = new DefaultTimeBar(context);
        progress.addView(positionView);
        progress.addView(timeBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        progress.addView(durationView);
        column.addView(buttons);
        column.addView(progress);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        previousButton.setOnClickListener(v -> {
            if (player != null) {
                player.seekToPrevious();
            }
        });
        rewindButton.setOnClickListener(v -> {
            if (player != null) {
                player.seekBack();
            }
        });
        fastForwardButton.setOnClickListener(v -> {
            if (player != null) {
                player.seekForward();
            }
        });
        nextButton.setOnClickListener(v -> {
            if (player != null) {
                player.seekToNext();
            }
        });
        playPauseButton.setOnClickListener(v -> {
            if (player == null) {
                return;
            }
            if (shouldShowPlayButton(player)) {
                if (player.getPlaybackState() == Player.STATE_IDLE) {
                    player.prepare();
                } else if (player.getPlaybackState() == Player.STATE_ENDED) {
                    player.seekToDefaultPosition();
                }
                player.play();
            } else {
                player.pause();
            }
        });
        updateAll();
    }

    private static ImageButton button(Context context, int icon, String label) {
        ImageButton button = new ImageButton(context);
        button.setImageResource(icon);
        button.setContentDescription(label);
        button.setBackground(null);
        return button;
    }

    private static boolean shouldShowPlayButton(Player player) {
        return player == null || player.getPlaybackState() == Player.STATE_IDLE
                || player.getPlaybackState() == Player.STATE_ENDED || !player.getPlayWhenReady();
    }

    public Player getPlayer() {
        return player;
    }

    /** Attaches the player (or detaches with null); the buttons then drive it. */
    public void setPlayer(Player value) {
        if (player == value) {
            return;
        }
        if (player != null) {
            player.removeListener(listener);
        }
        player = value;
        if (value != null) {
            value.addListener(listener);
        }
        updateAll();
    }

    public void setShowTimeoutMs(int value) {
        showTimeoutMs = value;
    }

    public int getShowTimeoutMs() {
        return showTimeoutMs;
    }

    public void show() {
        setVisibility(VISIBLE);
        updateAll();
    }

    public void hide() {
        setVisibility(GONE);
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAll();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(updateProgressAction);
    }

    private void updateAll() {
        boolean showPlay = shouldShowPlayButton(player);
        playPauseButton.setImageResource(showPlay ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause);
        playPauseButton.setContentDescription(showPlay ? "Play" : "Pause");
        boolean hasItems = player != null && player.getMediaItemCount() > 0;
        playPauseButton.setEnabled(player != null);
        previousButton.setEnabled(hasItems);
        rewindButton.setEnabled(hasItems);
        fastForwardButton.setEnabled(hasItems);
        nextButton.setEnabled(hasItems && player.hasNextMediaItem());
        updateProgress();
    }

    /** The playback speeds offered (the library's static speed table); read only under this letter. */
    public static final float[] c1 = {0.25f, 0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f};

    /** updateProgress() as the posted progress runnable calls it; only ever called by this letter. */
    public void j() {
        updateProgress();
    }

    private void updateProgress() {
        removeCallbacks(updateProgressAction);
        long position = player != null ? player.getCurrentPosition() : 0;
        long duration = player != null ? player.getDuration() : C.TIME_UNSET;
        positionView.setText(format(position));
        durationView.setText(duration == C.TIME_UNSET ? "--:--" : format(duration));
        timeBar.setPosition(position);
        timeBar.setBufferedPosition(player != null ? player.getBufferedPosition() : 0);
        timeBar.setDuration(duration == C.TIME_UNSET ? 0 : duration);
        if (player != null && player.isPlaying() && isAttachedToWindow()) {
            postDelayed(updateProgressAction, UPDATE_INTERVAL_MS);
        }
    }

    private static String format(long ms) {
        long total = Math.max(0, ms) / 1000;
        long h = total / 3600;
        long m = (total / 60) % 60;
        long s = total % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    // ---- obfuscated members app.tasks2.ClickDispatcher (kinds 26-28, default) reads; only used so ----
    /** isFullScreen (N0). */
    public boolean N0;
    /** fullScreenExitDrawable (I0) and fullScreenEnterDrawable (J0). */
    public Drawable I0;
    public Drawable J0;
    /** fullScreenExitContentDescription (K0) and fullScreenEnterContentDescription (L0). */
    public String K0 = "Exit full screen";
    public String L0 = "Enter full screen";
    /** fullScreenButton (d0) and minimalFullScreenButton (e0): this stand-in shows neither, so both stay null. */
    public ImageView d0;
    public ImageView e0;
    /** settingsButton (f0), the anchor of the settings window. */
    public View f0;
    /** playbackSpeedAdapter (J) and audioTrackSelectionAdapter (L), the lists the settings rows open. */
    public RecyclerView.Adapter J;
    public RecyclerView.Adapter L;
    /** settingsWindow (also called so by app/ui/dates/ActionClickListener, so it has its library name; was N). */
    public final PopupWindow settingsWindow = new PopupWindow(getContext());
    /** settingsAdapter (I_3): its h holds the sub texts of the two settings rows (speed, audio track). */
    public final SettingsAdapter I_3 = new SettingsAdapter();

    /**
     * The library's private setPlaybackSpeed(speed) through its accessor (only called as a, by
     * app/calendar/pager/ClickHandler): sets the player's speed when the player offers speed control (hubH).
     */
    public static void a(PlayerControlView view, float speed) {
        Player player = view.player;
        if (player == null || !player.isCommandAvailable(Player.COMMAND_SET_SPEED_AND_PITCH)) {
            return;
        }
        player.setPlaybackSpeed(speed);
    }

        /** displaySettingsWindow (only called as c): shows the adapter's list in the settings window below anchor. */
    public void c(RecyclerView.Adapter adapter, View anchor) {
        RecyclerView list = new RecyclerView(getContext());
        list.setAdapter(adapter);
        settingsWindow.setContentView(list);
        settingsWindow.showAsDropDown(anchor);
    }

    /** The settings rows' texts (the library's SettingsAdapter; only its sub texts h are read). */
    public static final class SettingsAdapter {
        public final String[] h = new String[2];
    }

    /** The play/pause button (for the app's own wiring). */
    public View getPlayPauseButton() {
        return playPauseButton;
    }

    /**
     * The library's track-selection list of the settings window (audio or text tracks). Only its
     * click handler (app/ui/dates/ActionClickListener kind 2) reaches it here: the enclosing control view
     * and the selected-track callback, under the names that handler calls them by (hubH).
     */
    public abstract static class TrackSelectionAdapter {
        /** The enclosing PlayerControlView (the library's outer this). */
        public final PlayerControlView controlView;

        protected TrackSelectionAdapter(PlayerControlView controlView) {
            this.controlView = controlView;
        }

        /**
         * The library's onTrackSelection(subtext), called so only by ActionClickListener: shows the selected
         * track's name as the sub text of the audio-track settings row, as the audio adapter does.
         */
        public void onTrackSelected(String subtext) {
            controlView.I_3.h[1] = subtext;
        }
    }
}
