// Stand-in for androidx.media3.common.MediaItem.ClippingConfiguration.Builder (DispatchTask kind 19).
package media;

public class ClippingBuilder {
    public long startPositionMs;
    public long endPositionMs = Long.MIN_VALUE;
}
