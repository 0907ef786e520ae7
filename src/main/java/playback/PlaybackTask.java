package playback;

import android.content.SharedPreferences;
import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.session.MediaController;

import app.events.CalendarEvent;
import app.jalvolin.ui.JalvolinMediaListener;
import app.obbefen.persepoliscalendar.ui.tools.jalvolin.JalvolinActivity;
import app.util2.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import l6.EventStore;

/**
 * The jalvolin screen's step once its MediaController is connected (kind 9): the controller becomes the screen's
 * player and its control view's player, the screen listens to it, the playlist is the jalvolin items (title, subtitle
 * and artwork as metadata), the last item and position played are restored paused (pref "LastPlay"), and the
 * now-playing views show the current item.
 */
public final class PlaybackTask implements Runnable {
    private final JalvolinActivity activity;
    private final Future<? extends MediaController> future;

    public PlaybackTask(JalvolinActivity activity, int kind, Future<? extends MediaController> future) {
        this.activity = activity;
        this.future = future;
    }

    @Override
    public void run() {
        MediaController player;
        try {
            player = future.get();
        } catch (ExecutionException | InterruptedException e) {
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            e.printStackTrace();
            return;
        }
        activity.player = player;
        activity.playerView.setPlayer(player);
        player.addListener(new JalvolinMediaListener(activity));
        List<MediaItem> playlist = new ArrayList<>();
        for (CalendarEvent event : EventStore.loadEvents(activity)) {
            MediaMetadata metadata = new MediaMetadata.Builder()
                    .setTitle(event.nameLocal)
                    .setArtist(event.nameEnglish)
                    .setArtworkUri(Uri.parse(artworkUrl(event.day)))
                    .build();
            playlist.add(new MediaItem.Builder()
                    .setMediaId(String.valueOf(event.year))
                    .setUri(event.url)
                    .setMediaMetadata(metadata)
                    .build());
        }
        player.setMediaItems(playlist);
        SharedPreferences prefs = AppUtils.prefs;
        if (prefs != null && AppUtils.getPrefBoolean("LastPlay")) {
            int index = AppUtils.getPrefInt("current_number_shaeraneh", 0);
            if (index >= 0 && index < playlist.size()) {
                activity.playAt(index, prefs.getLong("current_position_shaeraneh", 0L), false);
            }
        }
        activity.updateMetadata(player.getMediaMetadata());
    }

    /** The artwork of an item by its day number, as its row shows it. */
    static String artworkUrl(int day) {
        switch (day) {
            case 1:
                return "https://dl.cdn.example/file/shahname/pic/s1.png";
            case 2:
                return "https://dl.cdn.example/file/shahname/pic/s2.png";
            case 3:
                return "https://dl.cdn.example/file/shahname/pic/s3.png";
            case 4:
            case 5:
                return "https://dl.cdn.example/file/shahname/pic/s4.png";
            case 6:
                return "https://dl.cdn.example/file/shahname/pic/s5.png";
            case 7:
            case 8:
                return "https://dl.cdn.example/file/shahname/pic/s7.png";
            case 9:
                return "https://dl.cdn.example/file/shahname/pic/s8.png";
            default:
                return "https://dl.cdn.example/file/shahname/pic/podcast.jpg";
        }
    }
}
