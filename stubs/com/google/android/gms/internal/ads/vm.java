// Stand-in for the merged class vm as app/ui/click/DispatchTask builds it, vm(20, worker, future, false) (obfuscated name kept): WorkManager's ConstraintTrackingWorker listener that passes the delegate's result on (or a retry, if constraints became unmet meanwhile).
package com.google.android.gms.internal.ads;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class vm implements Runnable {
    private final ConstraintTrackingWorker worker;
    private final j6.t_2 future;

    public vm(int kind, ConstraintTrackingWorker worker, j6.t_2 future, boolean unused) {
        this.worker = worker;
        this.future = future;
    }

    @Override
    public void run() {
        synchronized (worker.J) {
            if (worker.K) {
                worker.L.j(new c2.k_2());
                return;
            }
            try {
                worker.L.j(future.get());
            } catch (Exception e) {
                worker.L.j(new c2.j());
            }
        }
    }
}
