// Stand-in for androidx.media3.exoplayer.ExoPlayerImpl: the device player behind ExoPlayer; keeps items, current item, position, play/pause state and tells its listeners. No decoding and no sound, so the duration is unknown and an item never ends.
package androidx.media3.exoplayer;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Tracks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listeners are called at once on the calling thread, and no thread check is made; the library
 * queues callbacks onto the application looper and checks the calling thread.
 */
final class ExoPlayerImpl implements ExoPlayer {
    private static final long SEEK_INCREMENT_MS = 5000;
    private static final long MAX_SEEK_TO_PREVIOUS_POSITION_MS = 3000;

    private final Context context;
    private final Looper looper;
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private final List<MediaItem> items = new ArrayList<>();
    private int currentIndex;
    /** The position at positionBaseRealtime. */
    private long positionMs;
    private long positionBaseRealtime;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;
    private boolean released;

    ExoPlayerImpl(Context context, Looper looper) {
        this.context = context;
        this.looper = looper;
    }

    private void checkNotReleased() {
        if (released) {
            throw new IllegalStateException("Player is released");
        }
    }

    @Override
    public Looper getApplicationLooper() {
        return looper;
    }

    /** Playlist, play/pause, seek, repeat, metadata and release; no speed, track or volume control (nothing is decoded). */
    @Override
    public boolean isCommandAvailable(int command) {
        switch (command) {
            case COMMAND_PLAY_PAUSE:
            case COMMAND_PREPARE:
            case COMMAND_STOP:
            case COMMAND_SEEK_TO_DEFAULT_POSITION:
            case COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM:
            case COMMAND_SEEK_TO_PREVIOUS:
            case COMMAND_SEEK_TO_NEXT:
            case COMMAND_SEEK_TO_MEDIA_ITEM:
            case COMMAND_SEEK_BACK:
            case COMMAND_SEEK_FORWARD:
            case COMMAND_SET_REPEAT_MODE:
            case COMMAND_GET_CURRENT_MEDIA_ITEM:
            case COMMAND_GET_TIMELINE:
            case COMMAND_GET_METADATA:
            case COMMAND_CHANGE_MEDIA_ITEMS:
            case COMMAND_GET_TRACKS:
            case COMMAND_RELEASE:
                return !released;
            case COMMAND_SEEK_TO_PREVIOUS_MEDIA_ITEM:
                return !released && hasPreviousMediaItem();
            case COMMAND_SEEK_TO_NEXT_MEDIA_ITEM:
                return !released && hasNextMediaItem();
            default:
                return false;
        }
    }

    @Override
    public void addListener(Listener listener) {
        if (listener == null) {
            throw new NullPointerException();
        }
        listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    // ---- playlist ----

    @Override
    public void setMediaItems(List<MediaItem> mediaItems) {
        setMediaItems(mediaItems, 0, 0);
    }

    @Override
    public void setMediaItems(List<MediaItem> mediaItems, int startIndex, long startPositionMs) {
        checkNotReleased();
        boolean playing = isPlaying();
        MediaMetadata oldMetadata = getMediaMetadata();
        items.clear();
        items.addAll(mediaItems);
        // An out-of-range start index is clamped here, where the library throws
        // IllegalSeekPositionException.
        currentIndex = items.isEmpty() ? 0 : Math.max(0, Math.min(startIndex, items.size() - 1));
        setPosition(startPositionMs == C.TIME_UNSET ? 0 : startPositionMs);
        if (items.isEmpty() && playbackState != STATE_IDLE) {
            playbackState = STATE_ENDED;
            for (Listener l : listeners) {
                l.onPlaybackStateChanged(playbackState);
            }
        }
        for (Listener l : listeners) {
            l.onMediaItemTransition(getCurrentMediaItem(), MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED);
        }
        notifyMetadata(oldMetadata);
        notifyIsPlaying(playing);
    }

    @Override
    public void setMediaItem(MediaItem mediaItem) {
        List<MediaItem> list = new ArrayList<>();
        list.add(mediaItem);
        setMediaItems(list);
    }

    @Override
    public void addMediaItem(MediaItem mediaItem) {
        List<MediaItem> list = new ArrayList<>();
        list.add(mediaItem);
        addMediaItems(list);
    }

    @Override
    public void addMediaItems(List<MediaItem> mediaItems) {
        checkNotReleased();
        if (items.isEmpty()) {
            setMediaItems(mediaItems, 0, 0);
            return;
        }
        // Added silently: no timeline-change callback is sent, unlike the library.
        items.addAll(mediaItems);
    }

    @Override
    public void removeMediaItem(int index) {
        checkNotReleased();
        if (index < 0 || index >= items.size()) {
            return;
        }
        if (index != currentIndex) {
            // Also unreported here, where the library tells listeners the timeline changed.
            items.remove(index);
            if (index < currentIndex) {
                currentIndex--;
            }
            return;
        }
        List<MediaItem> rest = new ArrayList<>(items);
        rest.remove(index);
        setMediaItems(rest, Math.min(index, Math.max(0, rest.size() - 1)), 0);
    }

    @Override
    public void clearMediaItems() {
        setMediaItems(new ArrayList<>(), 0, 0);
    }

    @Override
    public int getMediaItemCount() {
        return items.size();
    }

    @Override
    public MediaItem getMediaItemAt(int index) {
        return items.get(index);
    }

    @Override
    public MediaItem getCurrentMediaItem() {
        return items.isEmpty() ? null : items.get(currentIndex);
    }

    @Override
    public int getCurrentMediaItemIndex() {
        return currentIndex;
    }

    @Override
    public MediaMetadata getMediaMetadata() {
        MediaItem item = getCurrentMediaItem();
        return item != null ? item.mediaMetadata : MediaMetadata.EMPTY;
    }

    @Override
    public Tracks getCurrentTracks() {
        return Tracks.EMPTY;
    }

    // ---- state ----

    @Override
    public void prepare() {
        checkNotReleased();
        if (playbackState != STATE_IDLE) {
            return;
        }
        boolean playing = isPlaying();
        setPosition(getCurrentPosition());
        // Goes straight to ready; the library passes through buffering while media loads.
        playbackState = items.isEmpty() ? STATE_ENDED : STATE_READY;
        for (Listener l : listeners) {
            l.onPlaybackStateChanged(playbackState);
        }
        notifyIsPlaying(playing);
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public PlaybackException getPlayerError() {
        // Always null in this stub, where the library returns the last playback error.
        return null;
    }

    @Override
    public void play() {
        setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public void setPlayWhenReady(boolean value) {
        checkNotReleased();
        if (playWhenReady == value) {
            return;
        }
        boolean playing = isPlaying();
        setPosition(getCurrentPosition());
        playWhenReady = value;
        for (Listener l : listeners) {
            l.onPlayWhenReadyChanged(value, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST);
        }
        notifyIsPlaying(playing);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public boolean isPlaying() {
        return playbackState == STATE_READY && playWhenReady;
    }

    @Override
    public boolean isLoading() {
        // Always false; the library reports whether media is loading.
        return false;
    }

    @Override
    public void setRepeatMode(int value) {
        if (repeatMode != value) {
            repeatMode = value;
            for (Listener l : listeners) {
                l.onRepeatModeChanged(value);
            }
        }
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    // ---- seeking ----

    @Override
    public void seekToDefaultPosition() {
        seekTo(currentIndex, 0);
    }

    @Override
    public void seekToDefaultPosition(int mediaItemIndex) {
        seekTo(mediaItemIndex, 0);
    }

    @Override
    public void seekTo(long positionMs) {
        seekTo(currentIndex, positionMs);
    }

    @Override
    public void seekTo(int mediaItemIndex, long positionMs) {
        checkNotReleased();
        if (mediaItemIndex < 0 || (!items.isEmpty() && mediaItemIndex >= items.size())) {
            return;
        }
        boolean itemChanged = mediaItemIndex != currentIndex;
        MediaMetadata oldMetadata = getMediaMetadata();
        currentIndex = items.isEmpty() ? 0 : mediaItemIndex;
        setPosition(positionMs == C.TIME_UNSET ? 0 : Math.max(0, positionMs));
        if (playbackState == STATE_ENDED && !items.isEmpty()) {
            boolean playing = isPlaying();
            playbackState = STATE_READY;
            for (Listener l : listeners) {
                l.onPlaybackStateChanged(playbackState);
            }
            notifyIsPlaying(playing);
        }
        for (Listener l : listeners) {
            l.onPositionDiscontinuity(this.positionMs);
        }
        if (itemChanged) {
            for (Listener l : listeners) {
                l.onMediaItemTransition(getCurrentMediaItem(), MEDIA_ITEM_TRANSITION_REASON_SEEK);
            }
            notifyMetadata(oldMetadata);
        }
    }

    @Override
    public void seekBack() {
        seekTo(Math.max(0, getCurrentPosition() - SEEK_INCREMENT_MS));
    }

    @Override
    public void seekForward() {
        // No upper bound, as the duration is unknown; the library stops at the item's duration.
        seekTo(getCurrentPosition() + SEEK_INCREMENT_MS);
    }

    @Override
    public boolean hasPreviousMediaItem() {
        return currentIndex > 0 || (repeatMode == REPEAT_MODE_ALL && !items.isEmpty());
    }

    @Override
    public void seekToPreviousMediaItem() {
        if (currentIndex > 0) {
            seekTo(currentIndex - 1, 0);
        } else if (repeatMode == REPEAT_MODE_ALL && !items.isEmpty()) {
            seekTo(items.size() - 1, 0);
        }
    }

    @Override
    public void seekToPrevious() {
        if (hasPreviousMediaItem() && getCurrentPosition() <= MAX_SEEK_TO_PREVIOUS_POSITION_MS) {
            seekToPreviousMediaItem();
        } else {
            seekTo(0);
        }
    }

    @Override
    public boolean hasNextMediaItem() {
        return currentIndex + 1 < items.size() || (repeatMode == REPEAT_MODE_ALL && !items.isEmpty());
    }

    @Override
    public void seekToNextMediaItem() {
        if (currentIndex + 1 < items.size()) {
            seekTo(currentIndex + 1, 0);
        } else if (repeatMode == REPEAT_MODE_ALL && !items.isEmpty()) {
            seekTo(0, 0);
        }
    }

    @Override
    public void seekToNext() {
        seekToNextMediaItem();
    }

    @Override
    public long getSeekBackIncrement() {
        return SEEK_INCREMENT_MS;
    }

    @Override
    public long getSeekForwardIncrement() {
        // 5000 ms, like seeking back; the library's default forward increment is 15000 ms.
        return SEEK_INCREMENT_MS;
    }

    @Override
    public long getCurrentPosition() {
        if (isPlaying()) {
            return positionMs + (SystemClock.elapsedRealtime() - positionBaseRealtime);
        }
        return positionMs;
    }

    @Override
    public long getBufferedPosition() {
        // Same as the play position, since nothing loads ahead; the library reports how far media
        // is buffered.
        return getCurrentPosition();
    }

    /** Unknown: nothing is decoded here. */
    @Override
    public long getDuration() {
        return C.TIME_UNSET;
    }

    @Override
    public void stop() {
        if (released || playbackState == STATE_IDLE) {
            return;
        }
        boolean playing = isPlaying();
        setPosition(getCurrentPosition());
        playbackState = STATE_IDLE;
        for (Listener l : listeners) {
            l.onPlaybackStateChanged(playbackState);
        }
        notifyIsPlaying(playing);
    }

    @Override
    public void release() {
        if (released) {
            return;
        }
        setPosition(getCurrentPosition());
        playbackState = STATE_IDLE;
        released = true;
        listeners.clear();
    }

    // ---- helpers ----

    private void setPosition(long value) {
        positionMs = value;
        positionBaseRealtime = SystemClock.elapsedRealtime();
    }

    private void notifyIsPlaying(boolean wasPlaying) {
        boolean playing = isPlaying();
        if (playing != wasPlaying) {
            for (Listener l : listeners) {
                l.onIsPlayingChanged(playing);
            }
        }
    }

    private void notifyMetadata(MediaMetadata oldMetadata) {
        MediaMetadata metadata = getMediaMetadata();
        if (!metadata.equals(oldMetadata)) {
            for (Listener l : listeners) {
                l.onMediaMetadataChanged(metadata);
            }
        }
        for (Listener l : listeners) {
            // Sent on every call though the tracks never change; the library reports tracks only
            // when they change.
            l.onTracksChanged(Tracks.EMPTY);
        }
    }
}
