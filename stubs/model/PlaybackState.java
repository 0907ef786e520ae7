// Stand-in for android.support.v4.media.session.PlaybackStateCompat as the media3 legacy session stub sends it: state and position.
package model;

public final class PlaybackState {
    public final int state;
    public final long position;

    public PlaybackState(int state, long position) {
        this.state = state;
        this.position = position;
    }
}
