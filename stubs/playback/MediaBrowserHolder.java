// Stand-in for androidx.media3.session.MediaBrowser as its connect step reads it (DispatchTask kind 28).
package playback;

public class MediaBrowserHolder {
    public volatile boolean disconnected;
    /** Context, service connection and pending commands of the controller (its release step, RunnableTask kind 24). */
    public android.content.Context context;
    public MediaServiceConnection connection;
    public final Commands commands = new Commands();

    public static final class Commands {
        public final java.util.List<Object> items = new java.util.ArrayList<>();
    }
}
