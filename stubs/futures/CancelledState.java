// Stand-in for the cancellation marker of androidx.concurrent.futures.AbstractResolvableFuture (DispatchTask kind 16).
package futures;

public final class CancelledState {
    public final boolean interrupt;

    public CancelledState(boolean interrupt) {
        this.interrupt = interrupt;
    }
}
