// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer with its fields as app.util.MultiActionLambda
// kind 0 reads them (attempted = attemptedSetting, tag, job = future, cancellation = cancellationFuture); the same
// library class as w.h_2 (whose fields are a/b/c). Nothing in the tree builds MultiActionLambda kind 0.
package futures;

public final class RequestTracker {
    public boolean attempted;
    public Object tag;
    public RequestJob job;
    public w.k_2<Void> cancellation = new w.k_2<>();
}
