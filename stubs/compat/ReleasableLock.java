// Stand-in for an R8-renamed lock that a posted runnable releases when it ends (DispatchTask kind 14): a one-permit semaphore.
package compat;

import java.util.concurrent.Semaphore;

public class ReleasableLock {
    public final Semaphore semaphore = new Semaphore(1);

    public void acquire() throws InterruptedException {
        semaphore.acquire();
    }

    public void release() {
        semaphore.release();
    }
}
