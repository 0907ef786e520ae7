// Stand-in for androidx.media3.session.MediaSession: a session exposing one player to controllers.
package androidx.media3.session;

import android.app.PendingIntent;
import android.content.Context;

import androidx.media3.common.Player;

public class MediaSession {
    private final Context context;
    private final String id;
    private final Player player;
    private final SessionToken token;
    private PendingIntent sessionActivity;
    private boolean released;

    MediaSession(Context context, String id, Player player, PendingIntent sessionActivity) {
        this.context = context;
        this.id = id;
        this.player = player;
        this.sessionActivity = sessionActivity;
        this.token = new SessionToken(context.getPackageName());
    }

    public Player getPlayer() {
        return player;
    }

    public String getId() {
        return id;
    }

    public SessionToken getToken() {
        return token;
    }

    public PendingIntent getSessionActivity() {
        return sessionActivity;
    }

    public void setSessionActivity(PendingIntent activity) {
        this.sessionActivity = activity;
    }

    public boolean isReleased() {
        return released;
    }

    /** Releases the session; the player stays with its owner, who releases it. */
    public void release() {
        // Only the flag is set here, whereas media3's release also disconnects every connected
        // controller.
        released = true;
    }

    /** The controller asking to connect. */
    public static final class ControllerInfo {
        private final String packageName;

        public ControllerInfo(String packageName) {
            this.packageName = packageName;
        }

        public String getPackageName() {
            return packageName;
        }
    }

    public static final class Builder {
        private final Context context;
        private final Player player;
        private String id = "";
        private PendingIntent sessionActivity;

        public Builder(Context context, Player player) {
            if (context == null || player == null) {
                throw new NullPointerException();
            }
            this.context = context;
            this.player = player;
        }

        public Builder setId(String value) {
            id = value;
            return this;
        }

        public Builder setSessionActivity(PendingIntent value) {
            sessionActivity = value;
            return this;
        }

        public MediaSession build() {
            // No check for a duplicate id is made here, whereas media3 throws
            // IllegalStateException when a live session already uses the same id.
            return new MediaSession(context, id, player, sessionActivity);
        }
    }
}
