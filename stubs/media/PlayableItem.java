// Stand-in for androidx.media3.common.MediaItem as R8 built it from its parts (DispatchTask kind 19); toMediaItem() gives the media3 stand-in item the player takes.
package media;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

public final class PlayableItem {
    public final String mediaId;
    public final ClippingSettings clippingConfiguration;
    public final LocalSource localConfiguration;
    public final LiveSettings liveConfiguration;
    public final MediaMetadata mediaMetadata;
    public final RequestInfo requestMetadata;

    public PlayableItem(String mediaId, ClippingSettings clipping, LocalSource local, LiveSettings live,
            MediaMetadata metadata, RequestInfo request) {
        this.mediaId = mediaId;
        this.clippingConfiguration = clipping;
        this.localConfiguration = local;
        this.liveConfiguration = live;
        this.mediaMetadata = metadata;
        this.requestMetadata = request;
    }

    /**
     * Carries over only id, metadata, uri and MIME type; clipping, live, DRM, subtitle and other
     * settings are dropped.
     */
    public MediaItem toMediaItem() {
        MediaItem.Builder b = new MediaItem.Builder().setMediaId(mediaId).setMediaMetadata(mediaMetadata);
        if (localConfiguration != null) {
            b.setUri(localConfiguration.uri).setMimeType(localConfiguration.mimeType);
        }
        return b.build();
    }
}
