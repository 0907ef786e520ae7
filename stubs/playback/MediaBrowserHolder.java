// Stand-in for androidx.media3.session.MediaBrowser as its connect step reads it (DispatchTask kind 28).
package playback;

public class MediaBrowserHolder {
    public volatile boolean disconnected;
}
