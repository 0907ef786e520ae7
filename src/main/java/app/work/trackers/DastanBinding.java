// Stand-in for androidx.work's Trackers (the first commit names it app.work.trackers.DastanBinding): the process's one
// tracker of each kind of device state, shared by the constraint controllers.
package app.work.trackers;

import android.content.Context;

import app.work.config.WorkConfig;

public final class DastanBinding {
    private static DastanBinding instance;
    public final BatteryChargingTracker batteryChargingTracker;
    public final BatteryNotLowTracker batteryNotLowTracker;
    public final NetworkStateTracker networkStateTracker;
    public final StorageNotLowTracker storageNotLowTracker;

    private DastanBinding(Context context, WorkConfig taskExecutor) {
        Context appContext = context.getApplicationContext();
        this.batteryChargingTracker = new BatteryChargingTracker(appContext, taskExecutor);
        this.batteryNotLowTracker = new BatteryNotLowTracker(appContext, taskExecutor);
        this.networkStateTracker = new NetworkStateTracker(appContext, taskExecutor);
        this.storageNotLowTracker = new StorageNotLowTracker(appContext, taskExecutor);
    }

    public static synchronized DastanBinding getInstance(Context context, WorkConfig taskExecutor) {
        if (instance == null) {
            instance = new DastanBinding(context, taskExecutor);
        }
        return instance;
    }
}
