// Stand-in for androidx.media3.common.MediaMetadata.Builder as R8 inlined it (DispatchTask kind 19: fields set directly, then build()).
package media;

import android.net.Uri;

import androidx.media3.common.MediaMetadata;

public class MediaMetadataBuilder {
    public CharSequence title;
    public CharSequence artist;
    public CharSequence albumTitle;
    public CharSequence displayTitle;
    public CharSequence subtitle;
    public CharSequence genre;
    public Uri artworkUri;
    /** The media type (16 = podcast episode); the media3 MediaMetadata stand-in has no field for it. */
    public Integer mediaType;

    public MediaMetadata build() {
        return new MediaMetadata.Builder().setTitle(title).setArtist(artist).setAlbumTitle(albumTitle)
                .setDisplayTitle(displayTitle).setSubtitle(subtitle).setGenre(genre).setArtworkUri(artworkUri).build();
    }
}
