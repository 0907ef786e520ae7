// Stand-in for the connection callback of androidx.media3.session.MediaBrowser (DispatchTask kind 28).
package playback;

public interface ConnectionCallback {
    void onReady(MediaBrowserHolder browser);
}
