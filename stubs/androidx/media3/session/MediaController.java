// Stand-in for androidx.media3.session.MediaController: a player that binds to a session service of this app and drives that session's player.
package androidx.media3.session;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.BitmapLoader;
import androidx.media3.common.util.Util;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

public class MediaController implements Player {
    public interface Listener {
        default void onDisconnected(MediaController controller) {
        }
    }

    public interface ConnectionCallback {
        void onAccepted();

        void onRejected();
    }

    private final Context context;
    private final SessionToken token;
    private final Bundle connectionHints;
    private final Listener listener;
    private final Looper applicationLooper;
    private final Handler applicationHandler;
    private final ConnectionCallback connectionCallback;
    private final BitmapLoader bitmapLoader;
    private final CopyOnWriteArrayList<Player.Listener> listeners = new CopyOnWriteArrayList<>();
    private final Player.Listener forwarder = new Forwarder();
    private Player player;
    private ServiceConnection connection;
    private boolean released;

    /** Builds the controller and starts connecting to the token's session service on the application looper. */
    public MediaController(Context context, SessionToken token, Bundle connectionHints, Listener listener,
            Looper applicationLooper, ConnectionCallback connectionCallback, BitmapLoader bitmapLoader) {
        if (context == null || token == null) {
            throw new NullPointerException();
        }
        this.context = context;
        this.token = token;
        this.connectionHints = connectionHints;
        this.listener = listener;
        this.applicationLooper = applicationLooper;
        this.applicationHandler = new Handler(applicationLooper);
        this.connectionCallback = connectionCallback;
        this.bitmapLoader = bitmapLoader;
        Util.postOrRun(applicationHandler, this::connect);
    }

    private void connect() {
        if (released) {
            return;
        }
        ComponentName component = token.getComponentName();
        // A token with no service component, such as the one a session makes for itself, is
        // rejected in this stub, whereas media3 can connect to that session directly.
        if (component == null) {
            connectionCallback.onRejected();
            return;
        }
        Intent intent = new Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(component);
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                onConnected(binder);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                release();
            }
        };
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            connection = null;
            connectionCallback.onRejected();
        }
    }

    private void onConnected(IBinder binder) {
        if (released) {
            return;
        }
        MediaSession session = null;
        if (binder instanceof MediaSessionService.LocalBinder) {
            MediaSessionService service = ((MediaSessionService.LocalBinder) binder).getService();
            session = service.onGetSession(new MediaSession.ControllerInfo(context.getPackageName()));
            if (session != null) {
                service.addSession(session);
            }
        }
        // Any session the service returns is accepted here, whereas in media3 the session's
        // callback onConnect can still refuse the controller.
        if (session == null) {
            connectionCallback.onRejected();
            return;
        }
        player = session.getPlayer();
        player.addListener(forwarder);
        connectionCallback.onAccepted();
    }

    public final boolean isConnected() {
        return player != null && !released;
    }

    /**
     * This stub gives back the token the controller was built with, whereas media3 returns a token
     * for the connected session itself.
     */
    public final SessionToken getConnectedToken() {
        return isConnected() ? token : null;
    }

    public static void releaseFuture(Future<? extends MediaController> controllerFuture) {
        if (controllerFuture.cancel(true)) {
            return;
        }
        try {
            MediaController controller = controllerFuture.get();
            if (controller != null) {
                controller.release();
            }
        } catch (Exception e) {
            // The build failed: nothing to release.
        }
    }

    /** Releases this controller and unbinds; the session's player keeps its state. */
    @Override
    public final void release() {
        if (released) {
            return;
        }
        released = true;
        if (player != null) {
            player.removeListener(forwarder);
        }
        if (connection != null) {
            try {
                context.unbindService(connection);
            } catch (IllegalArgumentException e) {
                // Not bound.
            }
            connection = null;
        }
        listeners.clear();
        // In this stub onDisconnected goes to any set listener even when no connection result was
        // ever reported; media3 calls the connection callback's onRejected instead in that case.
        if (listener != null) {
            listener.onDisconnected(this);
        }
    }

    /**
     * Commands here run from any thread, whereas media3 throws IllegalStateException when a
     * controller method is called off its application looper.
     */
    private boolean on() {
        return player != null && !released;
    }

    @Override
    public final Looper getApplicationLooper() {
        return applicationLooper;
    }

    @Override
    public final boolean isCommandAvailable(int command) {
        return on() && player.isCommandAvailable(command);
    }

    @Override
    public final void addListener(Player.Listener l) {
        if (l == null) {
            throw new NullPointerException();
        }
        listeners.addIfAbsent(l);
    }

    @Override
    public final void removeListener(Player.Listener l) {
        listeners.remove(l);
    }

    @Override
    public final void setMediaItems(List<MediaItem> mediaItems) {
        if (on()) {
            player.setMediaItems(mediaItems);
        }
    }

    @Override
    public final void setMediaItems(List<MediaItem> mediaItems, int startIndex, long startPositionMs) {
        if (on()) {
            player.setMediaItems(mediaItems, startIndex, startPositionMs);
        }
    }

    @Override
    public final void setMediaItem(MediaItem mediaItem) {
        if (on()) {
            player.setMediaItem(mediaItem);
        }
    }

    @Override
    public final void addMediaItem(MediaItem mediaItem) {
        if (on()) {
            player.addMediaItem(mediaItem);
        }
    }

    @Override
    public final void addMediaItems(List<MediaItem> mediaItems) {
        if (on()) {
            player.addMediaItems(mediaItems);
        }
    }

    @Override
    public final void removeMediaItem(int index) {
        if (on()) {
            player.removeMediaItem(index);
        }
    }

    @Override
    public final void clearMediaItems() {
        if (on()) {
            player.clearMediaItems();
        }
    }

    @Override
    public final int getMediaItemCount() {
        return on() ? player.getMediaItemCount() : 0;
    }

    @Override
    public final MediaItem getMediaItemAt(int index) {
        if (!on()) {
            throw new IndexOutOfBoundsException();
        }
        return player.getMediaItemAt(index);
    }

    @Override
    public final MediaItem getCurrentMediaItem() {
        return on() ? player.getCurrentMediaItem() : null;
    }

    @Override
    public final int getCurrentMediaItemIndex() {
        return on() ? player.getCurrentMediaItemIndex() : 0;
    }

    @Override
    public final MediaMetadata getMediaMetadata() {
        return on() ? player.getMediaMetadata() : MediaMetadata.EMPTY;
    }

    @Override
    public final Tracks getCurrentTracks() {
        return on() ? player.getCurrentTracks() : Tracks.EMPTY;
    }

    @Override
    public final void prepare() {
        if (on()) {
            player.prepare();
        }
    }

    @Override
    public final int getPlaybackState() {
        return on() ? player.getPlaybackState() : STATE_IDLE;
    }

    @Override
    public final PlaybackException getPlayerError() {
        return on() ? player.getPlayerError() : null;
    }

    @Override
    public final void play() {
        if (on()) {
            player.play();
        }
    }

    @Override
    public final void pause() {
        if (on()) {
            player.pause();
        }
    }

    @Override
    public final void setPlayWhenReady(boolean playWhenReady) {
        if (on()) {
            player.setPlayWhenReady(playWhenReady);
        }
    }

    @Override
    public final boolean getPlayWhenReady() {
        return on() && player.getPlayWhenReady();
    }

    @Override
    public final boolean isPlaying() {
        return on() && player.isPlaying();
    }

    @Override
    public final boolean isLoading() {
        return on() && player.isLoading();
    }

    @Override
    public final void setRepeatMode(int repeatMode) {
        if (on()) {
            player.setRepeatMode(repeatMode);
        }
    }

    @Override
    public final int getRepeatMode() {
        return on() ? player.getRepeatMode() : REPEAT_MODE_OFF;
    }

    @Override
    public final void seekToDefaultPosition() {
        if (on()) {
            player.seekToDefaultPosition();
        }
    }

    @Override
    public final void seekToDefaultPosition(int mediaItemIndex) {
        if (on()) {
            player.seekToDefaultPosition(mediaItemIndex);
        }
    }

    @Override
    public final void seekTo(long positionMs) {
        if (on()) {
            player.seekTo(positionMs);
        }
    }

    @Override
    public final void seekTo(int mediaItemIndex, long positionMs) {
        if (on()) {
            player.seekTo(mediaItemIndex, positionMs);
        }
    }

    @Override
    public final void seekBack() {
        if (on()) {
            player.seekBack();
        }
    }

    @Override
    public final void seekForward() {
        if (on()) {
            player.seekForward();
        }
    }

    @Override
    public final boolean hasPreviousMediaItem() {
        return on() && player.hasPreviousMediaItem();
    }

    @Override
    public final void seekToPreviousMediaItem() {
        if (on()) {
            player.seekToPreviousMediaItem();
        }
    }

    @Override
    public final void seekToPrevious() {
        if (on()) {
            player.seekToPrevious();
        }
    }

    @Override
    public final boolean hasNextMediaItem() {
        return on() && player.hasNextMediaItem();
    }

    @Override
    public final void seekToNextMediaItem() {
        if (on()) {
            player.seekToNextMediaItem();
        }
    }

    @Override
    public final void seekToNext() {
        if (on()) {
            player.seekToNext();
        }
    }

    @Override
    public final long getSeekBackIncrement() {
        return on() ? player.getSeekBackIncrement() : 5000;
    }

    @Override
    public final long getSeekForwardIncrement() {
        return on() ? player.getSeekForwardIncrement() : 5000;
    }

    @Override
    public final long getCurrentPosition() {
        return on() ? player.getCurrentPosition() : 0;
    }

    @Override
    public final long getBufferedPosition() {
        return on() ? player.getBufferedPosition() : 0;
    }

    @Override
    public final long getDuration() {
        return on() ? player.getDuration() : C.TIME_UNSET;
    }

    @Override
    public final void stop() {
        if (on()) {
            player.stop();
        }
    }

    /** Passes the session player's events on to this controller's listeners, later on the application looper as a
     *  real controller receives them from its session (so a listener added right after a command still hears of it). */
    private final class Forwarder implements Player.Listener {
        private void post(java.util.function.Consumer<Player.Listener> event) {
            applicationHandler.post(() -> {
                for (Player.Listener l : listeners) {
                    event.accept(l);
                }
            });
        }

        @Override
        public void onMediaItemTransition(MediaItem mediaItem, int reason) {
            post(l -> l.onMediaItemTransition(mediaItem, reason));
        }

        @Override
        public void onTracksChanged(Tracks tracks) {
            post(l -> l.onTracksChanged(tracks));
        }

        @Override
        public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
            post(l -> l.onMediaMetadataChanged(mediaMetadata));
        }

        @Override
        public void onIsLoadingChanged(boolean isLoading) {
            post(l -> l.onIsLoadingChanged(isLoading));
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            post(l -> l.onPlaybackStateChanged(playbackState));
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            post(l -> l.onPlayWhenReadyChanged(playWhenReady, reason));
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            post(l -> l.onIsPlayingChanged(isPlaying));
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
            post(l -> l.onRepeatModeChanged(repeatMode));
        }

        @Override
        public void onPositionDiscontinuity(long newPositionMs) {
            post(l -> l.onPositionDiscontinuity(newPositionMs));
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            post(l -> l.onPlayerError(error));
        }
    }

    public static final class Builder {
        private final Context context;
        private final SessionToken token;
        private Bundle connectionHints = Bundle.EMPTY;
        private Listener listener = new Listener() {
        };
        private Looper applicationLooper = Util.getCurrentOrMainLooper();
        private BitmapLoader bitmapLoader;

        public Builder(Context context, SessionToken token) {
            if (context == null || token == null) {
                throw new NullPointerException();
            }
            this.context = context;
            this.token = token;
        }

        public Builder setConnectionHints(Bundle value) {
            connectionHints = new Bundle(value);
            return this;
        }

        public Builder setListener(Listener value) {
            listener = value;
            return this;
        }

        public Builder setApplicationLooper(Looper value) {
            applicationLooper = value;
            return this;
        }

        public Builder setBitmapLoader(BitmapLoader value) {
            bitmapLoader = value;
            return this;
        }

        public ListenableFuture<MediaController> buildAsync() {
            MediaControllerHolder<MediaController> holder = new MediaControllerHolder<>(applicationLooper);
            // A bitmap loader left unset is passed on as null in this stub, whereas media3 builds
            // a default caching loader in that case.
            MediaController controller = new MediaController(context, token, connectionHints, listener,
                    applicationLooper, holder, bitmapLoader);
            Util.postOrRun(new Handler(applicationLooper), () -> holder.setController(controller));
            return holder;
        }
    }
}
