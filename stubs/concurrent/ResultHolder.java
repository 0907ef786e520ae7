// Stand-in for com.google.common.util.concurrent.SettableFuture as com.google.firebase.concurrent uses it (DispatchTask kind 24): a result or an error, once.
package concurrent;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

/**
 * Unlike SettableFuture, this is not a Future: it has no cancel, no timed get and no listeners.
 */
public class ResultHolder {
    private final CountDownLatch done = new CountDownLatch(1);
    private Object result;
    private Exception error;

    public synchronized boolean setResult(Object value) {
        if (done.getCount() == 0) {
            return false;
        }
        result = value;
        done.countDown();
        return true;
    }

    public synchronized boolean setError(Exception e) {
        if (done.getCount() == 0) {
            return false;
        }
        error = e;
        done.countDown();
        return true;
    }

    public Object get() throws InterruptedException, ExecutionException {
        done.await();
        if (error != null) {
            throw new ExecutionException(error);
        }
        return result;
    }
}
