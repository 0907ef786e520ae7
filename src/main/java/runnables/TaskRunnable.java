// Stand-in for the Tasks API's call runnable (Tasks.call(executor, callable)), under the name GlideUtils.submitCallable
// uses: kind 7 runs the callable and completes the task with its result or exception (the only kind built).
package runnables;

import java.util.concurrent.Callable;

import app.task.Task;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Task task;
    public final Callable callable;
    public final boolean flag;

    public TaskRunnable(int kind, Task task, Callable callable, boolean flag) {
        this.kind = kind;
        this.task = task;
        this.callable = callable;
        this.flag = flag;
    }

    @Override
    public void run() {
        try {
            task.setResult(callable.call());
        } catch (Exception e) {
            task.setException(e);
        } catch (Throwable th) {
            task.setException(new RuntimeException(th));
        }
    }
}
