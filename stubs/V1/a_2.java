// Stand-in for com.google.common.util.concurrent.Uninterruptibles/Futures.getDone (obfuscated name kept, as app/tasks2/DispatchTask2 calls it): i = get the done future's value without being interrupted.
package V1;

import java.util.concurrent.ExecutionException;

public final class a_2 {
    private a_2() {}

    /** getUninterruptibly (obfuscated name kept: only called so). */
    public static Object i(j6.t_2 future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) Thread.currentThread().interrupt();
        }
    }
}
