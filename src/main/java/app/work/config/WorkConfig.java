// Stand-in for androidx.work's TaskExecutor (the first commit names it app.work.config.WorkConfig): where WorkManager
// runs its callbacks; the constraint trackers tell their listeners on its main-thread executor.
package app.work.config;

import java.util.concurrent.Executor;

public interface WorkConfig {
    Executor getMainThreadExecutor();
}
