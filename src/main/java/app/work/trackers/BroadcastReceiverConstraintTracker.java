// Stand-in for androidx.work's BroadcastReceiverConstraintTracker (base of the battery and storage trackers): tracks a
// state through a broadcast receiver registered while some controller listens.
package app.work.trackers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.work.Logger;

import app.work.config.WorkConfig;

public abstract class BroadcastReceiverConstraintTracker<T> extends ConstraintTracker<T> {
    /**
     * One receiver object per tracker, so stopTracking unregisters the very instance that
     * startTracking registered.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Null intents are dropped here, so subclasses can call getAction without a null
            // check.
            if (intent != null) {
                onBroadcastReceive(intent);
            }
        }
    };

    protected BroadcastReceiverConstraintTracker(Context context, WorkConfig taskExecutor) {
        super(context, taskExecutor);
    }

    /**
     * A fresh filter is built on each call; StorageNotLowTracker also uses it for its initial
     * sticky read.
     */
    public abstract IntentFilter getIntentFilter();

    public abstract void onBroadcastReceive(Intent intent);

    @Override
    public void startTracking() {
        Logger.get().debug(TAG, getClass().getSimpleName() + ": registering receiver");
        // Registration uses the application context from ConstraintTracker.
        this.appContext.registerReceiver(this.receiver, getIntentFilter());
    }

    @Override
    public void stopTracking() {
        Logger.get().debug(TAG, getClass().getSimpleName() + ": unregistering receiver");
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this must follow a matching startTracking;
        // ConstraintTracker.removeListener calls it once the last listener is gone.
        this.appContext.unregisterReceiver(this.receiver);
    }
}
