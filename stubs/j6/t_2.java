// Stand-in for com.google.common.util.concurrent.ListenableFuture as the obfuscated build names it (j6.t_2, kept as app/ui/click/DispatchTask names it): a future whose listeners run when it completes.
package j6;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class t_2 {
    private final CompletableFuture<?> future;

    public t_2(CompletableFuture<?> future) {
        this.future = future;
    }

    /** addListener (obfuscated name kept: only called so). */
    public void a(Runnable listener, Executor executor) {
        future.whenComplete((value, error) -> executor.execute(listener));
    }

    public Object get() throws InterruptedException, ExecutionException {
        return future.get();
    }
}
