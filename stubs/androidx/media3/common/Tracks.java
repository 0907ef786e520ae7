// Stand-in for androidx.media3.common.Tracks: the tracks of the current item; nothing is decoded here, so there are none.
package androidx.media3.common;

public final class Tracks {
    public static final Tracks EMPTY = new Tracks();

    private Tracks() {
    }

    public boolean isEmpty() {
        return true;
    }
}
