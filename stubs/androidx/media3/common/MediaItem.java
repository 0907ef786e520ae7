// Stand-in for androidx.media3.common.MediaItem: an item of a playlist (its id, uri, mime type and metadata).
package androidx.media3.common;

import android.net.Uri;

import java.util.Objects;

public final class MediaItem {
    public static final String DEFAULT_MEDIA_ID = "";
    public static final MediaItem EMPTY = new Builder().build();

    public final String mediaId;
    /** Null when the item has no uri. */
    public final LocalConfiguration localConfiguration;
    public final MediaMetadata mediaMetadata;

    private MediaItem(String mediaId, LocalConfiguration localConfiguration, MediaMetadata mediaMetadata) {
        this.mediaId = mediaId;
        this.localConfiguration = localConfiguration;
        this.mediaMetadata = mediaMetadata;
    }

    public static MediaItem fromUri(String uri) {
        return new Builder().setUri(uri).build();
    }

    public static MediaItem fromUri(Uri uri) {
        return new Builder().setUri(uri).build();
    }

    public Builder buildUpon() {
        Builder b = new Builder().setMediaId(mediaId).setMediaMetadata(mediaMetadata);
        if (localConfiguration != null) {
            b.setUri(localConfiguration.uri).setMimeType(localConfiguration.mimeType);
        }
        return b;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaItem)) {
            return false;
        }
        MediaItem m = (MediaItem) o;
        return Objects.equals(mediaId, m.mediaId) && Objects.equals(localConfiguration, m.localConfiguration)
                && Objects.equals(mediaMetadata, m.mediaMetadata);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mediaId, localConfiguration, mediaMetadata);
    }

    public static final class LocalConfiguration {
        public final Uri uri;
        public final String mimeType;

        LocalConfiguration(Uri uri, String mimeType) {
            this.uri = uri;
            this.mimeType = mimeType;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof LocalConfiguration)) {
                return false;
            }
            LocalConfiguration c = (LocalConfiguration) o;
            return Objects.equals(uri, c.uri) && Objects.equals(mimeType, c.mimeType);
        }

        @Override
        public int hashCode() {
            return Objects.hash(uri, mimeType);
        }
    }

    public static final class Builder {
        private String mediaId;
        private Uri uri;
        private String mimeType;
        private MediaMetadata mediaMetadata;

        public Builder setMediaId(String value) {
            mediaId = value;
            return this;
        }

        public Builder setUri(String value) {
            return setUri(value == null ? null : Uri.parse(value));
        }

        public Builder setUri(Uri value) {
            uri = value;
            return this;
        }

        public Builder setMimeType(String value) {
            mimeType = value;
            return this;
        }

        public Builder setMediaMetadata(MediaMetadata value) {
            mediaMetadata = value;
            return this;
        }

        public MediaItem build() {
            LocalConfiguration configuration = uri != null ? new LocalConfiguration(uri, mimeType) : null;
            return new MediaItem(mediaId != null ? mediaId : DEFAULT_MEDIA_ID, configuration,
                    mediaMetadata != null ? mediaMetadata : MediaMetadata.EMPTY);
        }
    }
}
