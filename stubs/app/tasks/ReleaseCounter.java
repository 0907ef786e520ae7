// Stand-in for the Play services tasks' whenAll countdown (com.google.android.gms.tasks zzaf): completes once every pending task reported.
package app.tasks;

import java.util.concurrent.CompletableFuture;

public final class ReleaseCounter {
    public final Object lock = new Object();
    public long pendingCount;
    public boolean closed;
    public Exception failure;
    public final CompletableFuture<Void> result = new CompletableFuture<>();

    public ReleaseCounter(long pendingCount) {
        this.pendingCount = pendingCount;
    }

    /** Completes the result once, then ignores further releases. */
    public void complete() {
        synchronized (lock) {
            closed = true;
        }
        result.complete(null);
    }
}
