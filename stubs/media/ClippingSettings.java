// Stand-in for androidx.media3.common.MediaItem.ClippingProperties (DispatchTask kind 19).
package media;

/**
 * Keeps only the two positions, while media3's class also keeps clipping flags.
 */
public class ClippingSettings {
    public final long startPositionMs;
    public final long endPositionMs;

    public ClippingSettings(ClippingBuilder b) {
        this.startPositionMs = b.startPositionMs;
        this.endPositionMs = b.endPositionMs;
    }
}
