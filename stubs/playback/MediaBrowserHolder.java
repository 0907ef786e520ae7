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

    /** MediaControllerImplBase's layout state as sidesheet/SideSheetEventListener reads it: button preferences, custom layout, the layout resolved from them, session extras, available commands, and the MediaController. */
    public collect.ItemList resolvedLayout = collect.ItemList.of();
    public collect.ImmutableItemList buttonPreferences = collect.ImmutableItemList.copyOf(java.util.Collections.emptyList());
    public collect.ImmutableItemList customLayout = collect.ImmutableItemList.copyOf(java.util.Collections.emptyList());
    public android.os.Bundle sessionExtras = new android.os.Bundle();
    public Object availableCommands;
    public BrowserController controller = new BrowserController();
    /** Results kept by sequence number until the session takes them (sendControllerResultWhenReady). */
    public final java.util.Map<Integer, concurrent.ResultFuture> pendingResults = new java.util.HashMap<>();

    public boolean isConnected() {
        return !disconnected;
    }

    /** resolveMediaButtonPreferences: the button preferences when there are any, else the custom layout. */
    public static collect.ItemList resolveLayout(java.util.List<?> buttonPreferences, java.util.List<?> customLayout, android.os.Bundle sessionExtras, Object availableCommands) {
        return collect.ItemList.of((buttonPreferences.isEmpty() ? customLayout : buttonPreferences).toArray());
    }

    public void sendResultWhenReady(int sequence, concurrent.ResultFuture result) {
        pendingResults.put(sequence, result);
    }

    public static final class Commands {
        public final java.util.List<Object> items = new java.util.ArrayList<>();
    }
}
