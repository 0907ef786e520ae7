// Stand-in for com.google.android.gms.ads.AdLoader: serves no ad; every load ends in the builder's AdListener.onAdFailedToLoad (no fill).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.G_2;

public class AdLoader {
    /** The loader's context (the SDK's field a). */
    public final Context a;
    /** The internal loader (the SDK's field b); M5 loads a request. */
    public final G_2 b;

    AdLoader(Context context, G_2 loader) {
        this.a = context;
        this.b = loader;
    }

    public boolean isLoading() {
        return false;
    }

    public static class Builder {
        private final Context context;
        /** The internal loader builder (the SDK's field b): c2 adds a native-ad listener, z5 sets native-ad options. */
        public final G_2 b;

        public Builder(Context context, String adUnitId) {
            if (context == null) {
                throw new NullPointerException("context cannot be null");
            }
            this.context = context;
            this.b = new G_2(adUnitId);
        }

        /** The SDK's b(listener). */
        public Builder withAdListener(AdListener listener) {
            try {
                b.setAdListener(listener);
            } catch (RemoteException e) {
                com.google.android.gms.ads.internal.util.client.i.j("Failed to set AdListener.", e);
            }
            return this;
        }

        /** The SDK's a(). */
        public AdLoader build() {
            return new AdLoader(context, b);
        }
    }
}
