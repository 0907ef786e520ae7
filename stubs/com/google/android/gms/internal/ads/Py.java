// Stand-in for a merged runnable of the obfuscated build (named in the Mobile Ads SDK's package): kinds 1 and 2 initialise the MobileAds singleton, kind 6 unregisters activity lifecycle callbacks (activity recreation).
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.client.G0_2;

public final class Py implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public Py(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
            case 2:
                ((G0_2) target).a((Context) arg);
                return;
            case 6:
                ((android.app.Application) target).unregisterActivityLifecycleCallbacks((android.app.Application.ActivityLifecycleCallbacks) arg);
                return;
            default:
                throw new IllegalStateException("Py kind " + kind + " is not written");
        }
    }
}
