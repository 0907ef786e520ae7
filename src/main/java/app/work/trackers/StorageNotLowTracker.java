// Stand-in for androidx.work's StorageNotLowTracker: whether the device's storage is not low.
package app.work.trackers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.work.config.WorkConfig;

public final class StorageNotLowTracker extends BroadcastReceiverConstraintTracker<Boolean> {
    public StorageNotLowTracker(Context context, WorkConfig taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public Boolean readInitialState() {
        // With a null receiver this returns the sticky broadcast for either storage action, the
        // last one sent, and registers nothing.
        Intent intent = this.appContext.registerReceiver(null, getIntentFilter());
        // No sticky broadcast means storage has not been reported low.
        if (intent == null || intent.getAction() == null) {
            return true;
        }
        // A sticky OK action gives true and a sticky LOW action gives false.
        return !Intent.ACTION_DEVICE_STORAGE_LOW.equals(intent.getAction());
    }

    @Override
    public IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        // The same two actions serve the initial sticky read and the live registration.
        filter.addAction(Intent.ACTION_DEVICE_STORAGE_OK);
        filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
        return filter;
    }

    @Override
    public void onBroadcastReceive(Intent intent) {
        String action = intent.getAction();
        // OK sets true and LOW sets false; other actions change nothing.
        if (Intent.ACTION_DEVICE_STORAGE_OK.equals(action)) {
            setState(true);
        } else if (Intent.ACTION_DEVICE_STORAGE_LOW.equals(action)) {
            setState(false);
        }
    }
}
