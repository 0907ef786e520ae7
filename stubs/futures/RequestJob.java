// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.SafeFuture as app.util.MultiActionLambda kind 0
// reads it (future = the delegate ResolvableFuture); the same library class as w.j (whose delegate field is E).
package futures;

public final class RequestJob {
    public final w.k_2<Object> future = new w.k_2<>();
}
