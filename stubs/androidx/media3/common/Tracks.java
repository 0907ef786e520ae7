// Stand-in for androidx.media3.common.Tracks: the tracks of the current item; nothing is decoded here, so there are none.
package androidx.media3.common;

public final class Tracks {
    public static final Tracks EMPTY = new Tracks();

    private Tracks() {
    }

    /** One track group of the current item with its support and selection state (the stand-in holds none). */
    public static final class Group {
        private final TrackGroup mediaTrackGroup;

        public Group(TrackGroup mediaTrackGroup) {
            this.mediaTrackGroup = mediaTrackGroup;
        }

        public TrackGroup getMediaTrackGroup() {
            return mediaTrackGroup;
        }

        public int getType() {
            return mediaTrackGroup.type;
        }
    }

    public boolean isEmpty() {
        return true;
    }
}
