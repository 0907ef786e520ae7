// Stand-in for androidx.media3.common.MediaItem.LiveConfiguration.Builder (DispatchTask kind 19).
package media;

public class LiveSettingsBuilder {
    public long targetOffsetMs = -9223372036854775807L;
}
