// Stand-in for androidx.work's BatteryNotLowTracker: whether the battery is above the low mark (15 %) or charging.
package app.work.trackers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import app.work.config.WorkConfig;

public final class BatteryNotLowTracker extends BroadcastReceiverConstraintTracker<Boolean> {
    public BatteryNotLowTracker(Context context, WorkConfig taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public Boolean readInitialState() {
        // The null receiver only reads the sticky battery broadcast; nothing stays registered.
        Intent intent = this.appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // With no sticky battery broadcast, the battery is reported as low.
        if (intent == null) {
            return false;
        }
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // An unknown status counts as not low. Otherwise the float cast keeps level/scale from
        // truncating to 0: level 15 of scale 100 gives 0.15, not above 0.15, so false; 16 of 100
        // gives true.
        return status == BatteryManager.BATTERY_STATUS_UNKNOWN || level / (float) scale > 0.15f;
    }

    @Override
    public IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_OKAY);
        // Only the low and okay transitions are listened for, so level changes between them send
        // no update.
        filter.addAction(Intent.ACTION_BATTERY_LOW);
        return filter;
    }

    @Override
    public void onBroadcastReceive(Intent intent) {
        String action = intent.getAction();
        // Okay means not low (true) and low means false; other actions are ignored.
        if (Intent.ACTION_BATTERY_OKAY.equals(action)) {
            setState(true);
        } else if (Intent.ACTION_BATTERY_LOW.equals(action)) {
            setState(false);
        }
    }
}
