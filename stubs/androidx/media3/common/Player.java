// Stand-in for androidx.media3.common.Player: the player interface (playlist, current item, position, play/pause state, listeners).
package androidx.media3.common;

import android.os.Looper;

import java.util.List;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    int MEDIA_ITEM_TRANSITION_REASON_REPEAT = 0;
    int MEDIA_ITEM_TRANSITION_REASON_AUTO = 1;
    int MEDIA_ITEM_TRANSITION_REASON_SEEK = 2;
    int MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED = 3;

    int PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST = 1;

    int COMMAND_PLAY_PAUSE = 1;
    int COMMAND_PREPARE = 2;
    int COMMAND_STOP = 3;
    int COMMAND_SEEK_TO_DEFAULT_POSITION = 4;
    int COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM = 5;
    int COMMAND_SEEK_TO_PREVIOUS_MEDIA_ITEM = 6;
    int COMMAND_SEEK_TO_PREVIOUS = 7;
    int COMMAND_SEEK_TO_NEXT_MEDIA_ITEM = 8;
    int COMMAND_SEEK_TO_NEXT = 9;
    int COMMAND_SEEK_TO_MEDIA_ITEM = 10;
    int COMMAND_SEEK_BACK = 11;
    int COMMAND_SEEK_FORWARD = 12;
    int COMMAND_SET_SPEED_AND_PITCH = 13;
    int COMMAND_SET_REPEAT_MODE = 15;
    int COMMAND_GET_CURRENT_MEDIA_ITEM = 16;
    int COMMAND_GET_TIMELINE = 17;
    int COMMAND_GET_METADATA = 18;
    int COMMAND_CHANGE_MEDIA_ITEMS = 20;
    int COMMAND_SET_TRACK_SELECTION_PARAMETERS = 29;
    int COMMAND_GET_TRACKS = 30;
    int COMMAND_RELEASE = 32;

    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ONE = 1;
    int REPEAT_MODE_ALL = 2;

    interface Listener {
        default void onMediaItemTransition(MediaItem mediaItem, int reason) {
        }

        default void onTracksChanged(Tracks tracks) {
        }

        default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        }

        default void onIsLoadingChanged(boolean isLoading) {
        }

        default void onPlaybackStateChanged(int playbackState) {
        }

        default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onRepeatModeChanged(int repeatMode) {
        }

        /**
         * The library's listener method of this name takes the old and new PositionInfo and a
         * reason, not a bare position in milliseconds.
         */
        default void onPositionDiscontinuity(long newPositionMs) {
        }

        default void onPlayerError(PlaybackException error) {
        }
    }

    Looper getApplicationLooper();

    /** Whether the player carries out this command now. */
    boolean isCommandAvailable(int command);

    void addListener(Listener listener);

    void removeListener(Listener listener);

    void setMediaItems(List<MediaItem> mediaItems);

    void setMediaItems(List<MediaItem> mediaItems, int startIndex, long startPositionMs);

    void setMediaItem(MediaItem mediaItem);

    void addMediaItem(MediaItem mediaItem);

    void addMediaItems(List<MediaItem> mediaItems);

    void removeMediaItem(int index);

    void clearMediaItems();

    int getMediaItemCount();

    MediaItem getMediaItemAt(int index);

    MediaItem getCurrentMediaItem();

    int getCurrentMediaItemIndex();

    MediaMetadata getMediaMetadata();

    Tracks getCurrentTracks();

    void prepare();

    int getPlaybackState();

    PlaybackException getPlayerError();

    void play();

    void pause();

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    boolean isPlaying();

    boolean isLoading();

    void setRepeatMode(int repeatMode);

    int getRepeatMode();

    void seekToDefaultPosition();

    void seekToDefaultPosition(int mediaItemIndex);

    void seekTo(long positionMs);

    void seekTo(int mediaItemIndex, long positionMs);

    void seekBack();

    void seekForward();

    boolean hasPreviousMediaItem();

    void seekToPreviousMediaItem();

    void seekToPrevious();

    boolean hasNextMediaItem();

    void seekToNextMediaItem();

    void seekToNext();

    long getSeekBackIncrement();

    long getSeekForwardIncrement();

    long getCurrentPosition();

    long getBufferedPosition();

    long getDuration();

    void stop();

    void release();

    /** The track selection parameters: the stand-in players play the one track of each kind their items have, so DEFAULT. */
    default TrackSelectionParameters getTrackSelectionParameters() {
        // In the library's Player this method has no default body, so each player returns its own
        // parameters; here any implementation that does not override it gets DEFAULT.
        return TrackSelectionParameters.DEFAULT;
    }

    /** Sets the track selection parameters: the stand-in players have no track choice to apply them to. */
    default void setTrackSelectionParameters(TrackSelectionParameters parameters) {
    }

    /** Sets the playback speed; a player without COMMAND_SET_SPEED_AND_PITCH (all stand-in players) ignores it. */
    default void setPlaybackSpeed(float speed) {
    }
}
