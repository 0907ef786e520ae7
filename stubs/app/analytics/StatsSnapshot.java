// Stand-in for androidx.media3.exoplayer.analytics.MediaMetricsListener as CueOutputTask feeds it: bytes and load time per playback session.
package app.analytics;

import app.media.common.MediaPeriod;
import app.media.period.StatsKey;

import java.util.HashMap;
import java.util.IdentityHashMap;

public final class StatsSnapshot {
    public final SessionManager sessionManager = new SessionManager();
    /** Session id -> bytes loaded. */
    public final HashMap<String, Long> loadedBytes = new HashMap<>();
    /** Session id -> load time in ms. */
    public final HashMap<String, Long> loadTimes = new HashMap<>();

    /** Stand-in for androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager: one session id per media period id. */
    public static final class SessionManager {
        private final IdentityHashMap<StatsKey, String> ids = new IdentityHashMap<>();

        public String getSessionId(MediaPeriod timeline, StatsKey key) {
            String id = ids.get(key);
            if (id == null) {
                id = "session" + ids.size();
                ids.put(key, id);
            }
            return id;
        }
    }
}
