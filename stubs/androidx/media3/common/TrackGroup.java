// Stand-in for androidx.media3.common.TrackGroup: a group of tracks of one type (C.TRACK_TYPE_*) (hubH).
package androidx.media3.common;

public final class TrackGroup {
    public final int type;
    public final int length;

    public TrackGroup(int type, int length) {
        this.type = type;
        this.length = length;
    }
}
