// Stand-in for com.google.common.util.concurrent.AbstractFuture (obfuscated name kept, as app/tasks2/DispatchTask2 names it): D = the value (a j6.a_2 once cancelled), n/l = set, m = setException.
package j6;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public class z_2 {
    private static final Object NULL = new Object();

    /** value (obfuscated name kept: only read so); null while pending. */
    public volatile Object D;

    private synchronized boolean complete(Object value) {
        if (D != null) return false;
        D = value;
        notifyAll();
        return true;
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(new a_2(mayInterruptIfRunning));
    }

    /** set (obfuscated name kept: only called so). */
    public boolean n(Object value) {
        return complete(value == null ? NULL : value);
    }

    /** set, as the runnable-with-result task calls it (obfuscated name kept: only called so). */
    public boolean l(Object value) {
        return n(value);
    }

    /** setException (obfuscated name kept: only called so). */
    public boolean m(Throwable throwable) {
        return complete(new Failure(throwable));
    }

    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (D == null) wait();
        if (D instanceof a_2) throw new CancellationException("Task was cancelled.");
        if (D instanceof Failure) throw new ExecutionException(((Failure) D).cause);
        return D == NULL ? null : D;
    }

    public boolean isDone() {
        return D != null;
    }

    private static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }
}
