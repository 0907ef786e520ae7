// Stand-in for androidx.work.impl.workers.ConstraintTrackingWorker: runs a delegate worker once its constraints are met. Its startWork is app/ui/click/DispatchTask kind 8; the fields keep the obfuscated names that file reads.
package androidx.work.impl.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

public final class ConstraintTrackingWorker extends ListenableWorker {
    /** The log tag. */
    public static final String N = androidx.work.Logger.tagWithPrefix("ConstraintTrkngWrkr");
    /** The worker parameters handed on to the delegate. */
    public final WorkerParameters I;
    /** Guards K. */
    public final Object J = new Object();
    /** Set when the constraints became unmet while the delegate ran. */
    public volatile boolean K;
    /** The result of this worker. */
    public final SettableFuture<Object> L = new SettableFuture<>();
    /** The delegate worker. */
    public ListenableWorker M;

    public ConstraintTrackingWorker(Context context, WorkerParameters params) {
        super(context, params);
        this.I = params;
    }

    @Override
    public j6.t_2 startWork() {
        getBackgroundExecutor().execute(new app.ui.click.DispatchTask(8, this));
        return new j6.t_2(L);
    }
}
