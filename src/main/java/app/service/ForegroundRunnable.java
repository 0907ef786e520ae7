/*
 * Wraps one of two calls in a Runnable. Kind 0 is a startForeground call on a
 * SystemForegroundService, and kind 1 delivers two ints and a Bundle to a CallbackHolder's
 * callback. Each constructor fixes kind and fills the shared fields, and run casts them back to
 * the types that kind implies.
 */
package app.service;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.work.impl.foreground.SystemForegroundService;

import callback.CallbackHolder;

// Kind 0 promotes the service to the foreground; kind 1 hands the bundle to the holder's callback.
public final class ForegroundRunnable implements Runnable {
    public final int kind;
    /**
     * target is typed as Object and payload as Parcelable so one class can carry both forms. run
     * casts them according to kind.
     */
    public final Object target;
    public final int primaryValue;
    public final Parcelable payload;
    public final int secondaryValue;

    /**
     * primaryValue is the notification id. secondaryValue is the foreground service type, which is
     * only passed on API 29 and above.
     */
    public ForegroundRunnable(SystemForegroundService systemForegroundService, int i, Notification notification, int i2) {
        this.kind = 0;
        this.target = systemForegroundService;
        this.primaryValue = i;
        this.payload = notification;
        this.secondaryValue = i2;
    }

    public ForegroundRunnable(CallbackHolder callbackHolder, int i, int i2, Bundle bundle) {
        this.kind = 1;
        this.target = callbackHolder;
        this.primaryValue = i;
        this.secondaryValue = i2;
        this.payload = bundle;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                int i = Build.VERSION.SDK_INT;
                Notification notification = (Notification) this.payload;
                int i2 = this.secondaryValue;
                SystemForegroundService systemForegroundService = (SystemForegroundService) this.target;
                // API 29 added the startForeground overload that takes a service type. Older
                // versions ignore secondaryValue.
                if (i >= 29) {
                    systemForegroundService.startForeground(this.primaryValue, notification, i2);
                    return;
                } else {
                    systemForegroundService.startForeground(this.primaryValue, notification);
                    return;
                }
            default:
                ((CallbackHolder) this.target).callback.deliver(this.primaryValue, this.secondaryValue, (Bundle) this.payload);
                return;
        }
    }
}
