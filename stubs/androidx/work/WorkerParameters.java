// Stand-in for androidx.work.WorkerParameters: what a worker is started with.
package androidx.work;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class WorkerParameters {
    public final UUID id;
    public final Data inputData;
    public final Executor backgroundExecutor;
    public final Executor taskExecutor;
    public final WorkerFactory workerFactory;

    public WorkerParameters(UUID id, Data inputData) {
        this.id = id;
        this.inputData = inputData;
        // Each instance creates its own two single-thread executors, not WorkManager's shared
        // ones.
        this.backgroundExecutor = Executors.newSingleThreadExecutor();
        this.taskExecutor = Executors.newSingleThreadExecutor();
        this.workerFactory = new WorkerFactory();
    }
}
