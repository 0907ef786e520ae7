// Stand-in for androidx.media3.common.MediaMetadata: the title, artist, artwork and other text of a media item.
package androidx.media3.common;

import android.net.Uri;
import android.os.Bundle;

import java.util.Objects;

public final class MediaMetadata {
    public static final MediaMetadata EMPTY = new Builder().build();

    public final CharSequence title;
    public final CharSequence artist;
    public final CharSequence albumTitle;
    public final CharSequence albumArtist;
    public final CharSequence displayTitle;
    public final CharSequence subtitle;
    public final CharSequence description;
    public final CharSequence genre;
    public final Uri artworkUri;
    public final Bundle extras;

    private MediaMetadata(Builder b) {
        this.title = b.title;
        this.artist = b.artist;
        this.albumTitle = b.albumTitle;
        this.albumArtist = b.albumArtist;
        this.displayTitle = b.displayTitle;
        this.subtitle = b.subtitle;
        this.description = b.description;
        this.genre = b.genre;
        this.artworkUri = b.artworkUri;
        this.extras = b.extras;
    }

    public Builder buildUpon() {
        Builder b = new Builder();
        b.title = title;
        b.artist = artist;
        b.albumTitle = albumTitle;
        b.albumArtist = albumArtist;
        b.displayTitle = displayTitle;
        b.subtitle = subtitle;
        b.description = description;
        b.genre = genre;
        b.artworkUri = artworkUri;
        b.extras = extras;
        return b;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaMetadata)) {
            return false;
        }
        MediaMetadata m = (MediaMetadata) o;
        // Text fields are compared by their string content, so a styled and a plain sequence with
        // the same characters count as equal here, while the library compares the CharSequence
        // objects with equals.
        return Objects.equals(str(title), str(m.title)) && Objects.equals(str(artist), str(m.artist))
                && Objects.equals(str(albumTitle), str(m.albumTitle)) && Objects.equals(str(albumArtist), str(m.albumArtist))
                && Objects.equals(str(displayTitle), str(m.displayTitle)) && Objects.equals(str(subtitle), str(m.subtitle))
                && Objects.equals(str(description), str(m.description)) && Objects.equals(str(genre), str(m.genre))
                && Objects.equals(artworkUri, m.artworkUri);
    }

    @Override
    public int hashCode() {
        return Objects.hash(str(title), str(artist), str(albumTitle), str(genre), artworkUri);
    }

    private static String str(CharSequence s) {
        return s == null ? null : s.toString();
    }

    public static final class Builder {
        private CharSequence title;
        private CharSequence artist;
        private CharSequence albumTitle;
        private CharSequence albumArtist;
        private CharSequence displayTitle;
        private CharSequence subtitle;
        private CharSequence description;
        private CharSequence genre;
        private Uri artworkUri;
        private Bundle extras;

        public Builder setTitle(CharSequence value) {
            title = value;
            return this;
        }

        public Builder setArtist(CharSequence value) {
            artist = value;
            return this;
        }

        public Builder setAlbumTitle(CharSequence value) {
            albumTitle = value;
            return this;
        }

        public Builder setAlbumArtist(CharSequence value) {
            albumArtist = value;
            return this;
        }

        public Builder setDisplayTitle(CharSequence value) {
            displayTitle = value;
            return this;
        }

        public Builder setSubtitle(CharSequence value) {
            subtitle = value;
            return this;
        }

        public Builder setDescription(CharSequence value) {
            description = value;
            return this;
        }

        public Builder setGenre(CharSequence value) {
            genre = value;
            return this;
        }

        public Builder setArtworkUri(Uri value) {
            artworkUri = value;
            return this;
        }

        public Builder setExtras(Bundle value) {
            extras = value;
            return this;
        }

        public MediaMetadata build() {
            return new MediaMetadata(this);
        }
    }
}
