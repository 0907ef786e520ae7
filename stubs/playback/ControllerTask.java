// Stand-in for a media3 session controller step posted to the application thread (RunnableTask kind 23 calls perform()).
package playback;

public final class ControllerTask {
    public final Runnable action;

    public ControllerTask(Runnable action) {
        this.action = action;
    }

    public void perform() {
        action.run();
    }
}
