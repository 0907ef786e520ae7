// Stand-in for androidx.media3.session.MediaBrowser as its connect step reads it (DispatchTask kind 28).
package playback;

public class MediaBrowserHolder {
    public volatile boolean disconnected;
    /** Context, service connection and pending commands of the controller (its release step, RunnableTask kind 24). */
    public android.content.Context context;
    public MediaServiceConnection connection;
    public final Commands commands = new Commands();
    /** The controller's binder stub handed to each session call (MediaControllerImplBase.controllerStub; CueOutputTask reads it as stub, PlayerCallbackAdapter as callback). */
    public Object stub;
    public Object callback;
    /** The info the controller reports to its listeners (PlayerCallbackAdapter). */
    public Object info;

    public static final class Commands {
        public final java.util.List<Object> items = new java.util.ArrayList<>();
    }
}
