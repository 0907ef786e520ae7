// Stand-in for androidx.media3.exoplayer.PlayerMessage (DispatchTask kind 26).
package engine;

/**
 * Has no send or blocking wait, unlike media3's PlayerMessage, which offers both.
 */
public class QueuedMessage {
    public final EventTarget target;
    public final int type;
    public final Object payload;
    private boolean processed;
    private boolean delivered;

    public QueuedMessage(EventTarget target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    public synchronized void markProcessed(boolean delivered) {
        this.delivered |= delivered;
        this.processed = true;
        notifyAll();
    }

    public synchronized boolean isProcessed() {
        return processed;
    }

    public synchronized boolean isDelivered() {
        return delivered;
    }
}
