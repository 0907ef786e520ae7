// Stand-in for the Tasks API's await listener (com.google.android.gms.tasks.Tasks' AwaitListener), under the
// name GlideUtils.awaitTask/awaitTaskWithTimeout use: a latch released by the task's success, failure or cancel.
package blocking;

import java.util.concurrent.CountDownLatch;

import app.task.CancelListener;
import app.task.FailureListener;
import app.task.ResultListener;

public final class BlockingCallback implements ResultListener, FailureListener, CancelListener {
    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public void onSuccess(Object result) {
        latch.countDown();
    }

    @Override
    public void onFailure(Exception e) {
        latch.countDown();
    }

    @Override
    public void onCanceled() {
        latch.countDown();
    }
}
