// Stand-in for androidx.concurrent.futures.ResolvableFuture (DispatchTask kinds 16 and default).
package futures;

public class LocalFuture extends FutureBase {
    public boolean set(Object v) {
        return complete(v);
    }
}
