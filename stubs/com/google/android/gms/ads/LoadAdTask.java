// Stand-in for the Mobile Ads SDK's background ad-load runnable (kind 3: AdLoader, request, flag).
package com.google.android.gms.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.C0;
import com.google.android.gms.ads.internal.client.c1_2;

public final class LoadAdTask implements Runnable {
    private final int kind;
    private final AdLoader loader;
    private final C0 request;

    public LoadAdTask(int kind, AdLoader loader, C0 request, boolean unused) {
        this.kind = kind;
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            loader.b.M5(c1_2.a(loader.a, request));
        } catch (RemoteException e) {
            com.google.android.gms.ads.internal.util.client.i.g("Failed to load ad.", e);
        }
    }
}
