// Stand-in for a task that runs its work later on a serial executor (RunnableTask kind 21 queues app.tasks.DispatchTask kind 22 for it).
package work;

import java.util.concurrent.Executor;

public final class DeferredTask {
    public final Executor executor;
    public final Runnable work;

    public DeferredTask(Executor executor, Runnable work) {
        this.executor = executor;
        this.work = work;
    }
}
