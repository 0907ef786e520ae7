// Stand-in for a media3 session step posted to the session's thread (RunnableTask kind 26 calls execute()).
package playback;

public final class MediaSessionTask {
    public final Runnable action;

    public MediaSessionTask(Runnable action) {
        this.action = action;
    }

    public void execute() {
        action.run();
    }
}
