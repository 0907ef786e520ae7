// Stand-in for Guava's ListenableFuture<SessionResult> as media3's session controller hands it on (sidesheet/SideSheetEventListener): a future done with its value.
package concurrent;

public final class ResultFuture extends FutureBase {
    public static ResultFuture of(Object value) {
        ResultFuture future = new ResultFuture();
        future.set(value);
        return future;
    }
}
