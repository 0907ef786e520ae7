// Stand-in for androidx.work.WorkerFactory (its default fallback): makes a worker of a named class by its (Context, WorkerParameters) constructor.
package androidx.work;

import android.content.Context;

public class WorkerFactory {
    /** createWorkerWithDefaultFallback (obfuscated name kept: only called so); null when the class can't be made. */
    public final ListenableWorker a(Context context, String className, WorkerParameters params) {
        try {
            Class<? extends ListenableWorker> type = Class.forName(className).asSubclass(ListenableWorker.class);
            return type.getDeclaredConstructor(Context.class, WorkerParameters.class).newInstance(context, params);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
