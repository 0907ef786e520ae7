// Stand-in for androidx.datastore.core's Final state: the store failed with this error.
package store;

public final class ErrorState {
    public final Throwable finalException;

    public ErrorState(Throwable finalException) {
        this.finalException = finalException;
    }
}
