// Stand-in for androidx.media3.common.MediaItem.LiveConfiguration (DispatchTask kind 19).
package media;

/**
 * Keeps only the target offset, while media3's class adds offset and speed bounds.
 */
public class LiveSettings {
    public final long targetOffsetMs;

    public LiveSettings(LiveSettingsBuilder b) {
        this.targetOffsetMs = b.targetOffsetMs;
    }
}
