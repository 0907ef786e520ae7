// Stand-in for kotlinx.coroutines.Deferred's getCompleted() under the name app.util.MultiActionLambda kind 0 uses
// (the asListenableFuture completion handler, as D1.b_2; nothing in the tree builds that kind).
package results;

public interface ResultSupplier {
    /** Deferred.getCompleted(): the value of a completed deferred. */
    Object get();
}
