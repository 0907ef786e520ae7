/*
 * Decides whether a piece of work may run by pooling seven constraint controllers built on the
 * battery, storage and network trackers from DastanBinding. replaceWorkSpecs hands every
 * controller the new work specs, canExecute reports whether any controller with a known, violated
 * state lists a work id, and reset drops all tracking. The three share one lock, so these calls
 * never interleave with each other.
 */
package app.work.constraints;

import android.content.Context;

import androidx.work.Logger;

import app.work.config.WorkConfig;

import app.work.constraints2.ConstraintController;
import app.work.constraints2.ConstraintListener;
import app.work.constraints2.NetworkMeteredController;
import app.work.constraints2.NetworkNotRoamingController;
import app.work.constraints2.NetworkTypeController;

import app.work.trackers.BatteryChargingTracker;
import app.work.trackers.BatteryNotLowTracker;
import app.work.trackers.DastanBinding;
import app.work.trackers.NetworkStateTracker;
import app.work.trackers.StorageNotLowTracker;

public final class WorkConstraintsTracker implements ConstraintListener {
    public final ConstraintsListener listener;
    /**
     * Guards the controllers' listener and matching ids for every public method below.
     */
    public final Object lock;
    public final ConstraintController[] controllers;
    public static final String TAG;

    public WorkConstraintsTracker(Context context, WorkConfig config,
                                  ConstraintsListener listener) {
        Context applicationContext = context.getApplicationContext();
        int i = 0;
        this.listener = listener;
        // Five NetworkTypeController instances wrap different trackers with the numbers 0, 1, 4, 2
        // and 3; the last four controllers all take the networkStateTracker from DastanBinding.
        this.controllers = new ConstraintController[]{
                new NetworkTypeController(
                        (BatteryChargingTracker) DastanBinding.getInstance(applicationContext, config).batteryChargingTracker,
                        i),
                new NetworkTypeController(
                        (BatteryNotLowTracker) DastanBinding.getInstance(applicationContext, config).batteryNotLowTracker,
                        1),
                new NetworkTypeController(
                        (StorageNotLowTracker) DastanBinding.getInstance(applicationContext, config).storageNotLowTracker,
                        4),
                new NetworkTypeController(
                        (NetworkStateTracker) DastanBinding.getInstance(applicationContext, config).networkStateTracker,
                        2),
                new NetworkTypeController(
                        (NetworkStateTracker) DastanBinding.getInstance(applicationContext, config).networkStateTracker,
                        3),
                new NetworkNotRoamingController(
                        (NetworkStateTracker) DastanBinding.getInstance(applicationContext, config).networkStateTracker),
                new NetworkMeteredController(
                        (NetworkStateTracker) DastanBinding.getInstance(applicationContext, config).networkStateTracker)
        };
        this.lock = new Object();
    }

    /**
     * Returns true unless some controller has a state, finds that state violated and lists
     * workSpecId among its matches; the first such controller is logged and ends the scan.
     */
    public final boolean canExecute(String workSpecId) {
        synchronized (this.lock) {
            ConstraintController[] constraintControllerArr = this.controllers;
            int length = constraintControllerArr.length;
            for (int i = 0; i < length; i++) {
                ConstraintController constraintController = constraintControllerArr[i];
                Object obj = constraintController.state;
                // A controller with a null state is skipped, so it never blocks work.
                if (obj != null && constraintController
                        .isViolated(obj) && constraintController
                        .matchingWorkSpecIds.contains(workSpecId)) {
                    Logger.get().debug(TAG,
                            "Work " + workSpecId + " constrained by " +
                                    constraintController.getClass()
                                            .getSimpleName());
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Three passes: detach this tracker from every controller and notify with a null listener,
     * give each controller the new specs, then reattach this tracker and notify it with each
     * controller's current state, so callbacks reach it only after all controllers hold the new
     * specs.
     */
    public final void replaceWorkSpecs(Iterable iterable) {
        synchronized (this.lock) {
            for (ConstraintController constraintController : this.controllers) {
                if (constraintController.listener != null) {
                    constraintController.listener = null;
                    constraintController.notifyConstraints(null, constraintController.state);
                }
            }
            for (ConstraintController replaceWorkSpecs : this.controllers) {
                replaceWorkSpecs.updateConstraints(iterable);
            }
            for (ConstraintController constraintController2 : this.controllers) {
                if (constraintController2.listener != this) {
                    constraintController2.listener = this;
                    constraintController2.notifyConstraints(this, constraintController2.state);
                }
            }
        }
    }

    /**
     * Only controllers that match some work are cleared and unregistered from their tracker; the
     * others are left as they are, and listeners stay set.
     */
    public final void reset() {
        synchronized (this.lock) {
            for (ConstraintController constraintController : this.controllers) {
                if (!constraintController.matchingWorkSpecIds.isEmpty()) {
                    constraintController.matchingWorkSpecIds.clear();
                    constraintController.tracker.removeListener(constraintController);
                }
            }
        }
    }

    static {
        // The tag gets the logging prefix via Logger.tagWithPrefix and serves every debug message
        // from canExecute.
        String tag = Logger.tagWithPrefix("WorkConstraintsTracker");
        TAG = tag;
    }
}
