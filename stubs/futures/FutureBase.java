// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture (DispatchTask kind 16): value is the result, a Failure or a CancelledState.
package futures;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class FutureBase implements Future<Object> {
    public volatile Object value;
    private final CountDownLatch done = new CountDownLatch(1);

    protected synchronized boolean complete(Object v) {
        if (done.getCount() == 0) {
            return false;
        }
        value = v;
        done.countDown();
        return true;
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        // Only the flag is recorded here; the androidx future also calls interruptTask() when
        // mayInterrupt is true and then runs its listeners.
        return complete(new CancelledState(mayInterrupt));
    }

    @Override
    public boolean isCancelled() {
        return value instanceof CancelledState;
    }

    @Override
    public boolean isDone() {
        return done.getCount() == 0;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        done.await();
        return result();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!done.await(timeout, unit)) {
            throw new TimeoutException();
        }
        return result();
    }

    private Object result() throws ExecutionException {
        if (value instanceof CancelledState) {
            throw new java.util.concurrent.CancellationException();
        }
        return value;
    }
}
