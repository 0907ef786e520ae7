/*
 * Loads a Google native ad into a given container and starts the Mobile Ads SDK. loadNativeAd
 * builds an AdLoader whose native-ad callback is a NativeAdCallback holding the container. It then
 * sends the request either through an executor or directly on the calling thread. initMobileAds is
 * guarded by the shared mobileAdsInitialized flag, and ConsentAdsInitializer calls it only when
 * AdsHelper.consentInformation allows ads, so that field must be assigned first. RemoteExceptions
 * during setup or loading are logged and not rethrown.
 */
package app.countdown;

import com.google.android.gms.ads.internal.client.B0_2;
import com.google.android.gms.ads.internal.client.C0;
import com.google.android.gms.ads.internal.client.F0_2;
import com.google.android.gms.ads.internal.client.G0_2;
import com.google.android.gms.ads.internal.client.G_2;
import com.google.android.gms.ads.internal.client.c1_2;
import com.google.android.gms.ads.internal.client.r_2;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.M7_2;
import com.google.android.gms.internal.ads.Py;
import com.google.android.gms.internal.ads.Z8;
import com.google.android.gms.internal.ads.j8;
import com.google.android.gms.internal.ads.k7;
import com.google.android.gms.internal.ads.o7_2;
import com.google.android.gms.internal.ads.qa;

import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.ump.ConsentInformation;

import nativead.NativeAdCallback;

import com.google.android.gms.ads.AdLoader;

import com.google.android.gms.ads.LoadAdTask;

public abstract class AdsHelper {

    /**
     * Read by ConsentAdsInitializer.initAdsIfConsented, which does not check for null; nothing in
     * this class assigns it.
     */
    public static ConsentInformation consentInformation;

    /**
     * Set to true on the first initMobileAds call before any other step, so every later call
     * returns at once even if that first attempt returned early or threw.
     */
    public static final AtomicBoolean mobileAdsInitialized = new AtomicBoolean(false);

    public static void loadNativeAd(Context context, FrameLayout adContainer,String id) {

        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException before anything is loaded.
        Activity activity = (Activity) context;


        // The container starts hidden (8 is View.GONE) and is then handed to NativeAdCallback
        // along with the activity.
        adContainer.setVisibility(8);
        AdLoader.Builder builder = new AdLoader.Builder(context,id);
        G_2 loaderBuilder = builder.b;
        NativeAdCallback listener = new NativeAdCallback(activity, context, adContainer, 6);
        try {
            // A RemoteException here is only logged, and the method goes on to build and send the
            // request anyway.
            loaderBuilder.c2(new Z8(1, listener));
        } catch (RemoteException e) {
            com.google.android.gms.ads.internal.util.client.i.j("Failed to add google native ad listener", e);
        }
        builder.withAdListener(new AdLoadFailureListener());

        try {
            // Native ad options are set through the same inner builder; a failure is logged and
            // building continues.
            loaderBuilder.z5(new j8(4, false, -1, false, 1, null, false, 0, 0, false, 1 - 1));
        } catch (RemoteException e) {
            com.google.android.gms.ads.internal.util.client.i.j("Failed to specify native ad options", e);
        }

        AdLoader adLoader = builder.build();
        B0_2 kBuilder = new B0_2();
        kBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        C0 kAdRequest = new C0(kBuilder);
        Context loaderContext = adLoader.a;
        o7_2.a(loaderContext);
        // When both flags are true, the request runs as a LoadAdTask on an executor and the method
        // returns without waiting; otherwise it is sent directly on the calling thread below.
        if ((Boolean)M7_2.c.q()) {
            k7 flag = o7_2.Aa;
            if ((Boolean)r_2.d.c.a(flag)) {
                com.google.android.gms.ads.internal.util.client.c_2.b.execute(new LoadAdTask(3, adLoader, kAdRequest, false));
                return;
            }
        }

        try {
            adLoader.b.M5(c1_2.a(loaderContext, kAdRequest));
        } catch (RemoteException e) {
            com.google.android.gms.ads.internal.util.client.i.g("Failed to load ad.", e);
        }
    }

    /**
     * A null activity throws IllegalArgumentException, but only after the flag and mobileAds.c are
     * already set, so no later call retries initialization.
     */
    public static void initMobileAds(Activity activity) {
        if (!mobileAdsInitialized.get()) {
            mobileAdsInitialized.set(true);
            G0_2 mobileAds = G0_2.c();
            // Under the lock on mobileAds.a, the method stops if c or d is already true and
            // otherwise sets c, so a second caller reaching this lock returns here.
            synchronized (mobileAds.a) {
                if (mobileAds.c) {
                    return;
                }

                if (mobileAds.d) {
                    return;
                }

                mobileAds.c = true;
            }
            if (activity == null) {
                throw new IllegalArgumentException("Context cannot be null.");
            } else {
                // Setup runs while holding the lock on mobileAds.e; a RemoteException in the first
                // calls is logged, and the thread choice below still runs.
                synchronized (mobileAds.e) {
                    try {
                        mobileAds.b(activity);
                        mobileAds.f.L0(new F0_2(0, mobileAds));
                        mobileAds.f.G3(new qa());
                        mobileAds.g.getClass();
                        mobileAds.g.getClass();
                    } catch (RemoteException e) {
                        com.google.android.gms.ads.internal.util.client.i.j("MobileAdsSettingManager initialization failed", e);
                    }

                    o7_2.a(activity);
                    // There are three ways to finish: executor c_2.a when M7_2.a and the za flag
                    // are both true, executor c_2.b when M7_2.b and za are true, and otherwise
                    // mobileAds.a(activity) runs on the calling thread, still holding the lock.
                    if ((Boolean) M7_2.a.q() && (Boolean)r_2.d.c.a(o7_2.za)) {
                        com.google.android.gms.ads.internal.util.client.i.d("Initializing on bg thread");
                        com.google.android.gms.ads.internal.util.client.c_2.a.execute(new Py(mobileAds, 1, activity));
                    } else if ((Boolean)M7_2.b.q() && (Boolean)r_2.d.c.a(o7_2.za)) {
                        com.google.android.gms.ads.internal.util.client.c_2.b.execute(new Py(mobileAds, 2, activity));
                    } else {
                        com.google.android.gms.ads.internal.util.client.i.d("Initializing on calling thread");
                        mobileAds.a(activity);
                    }

                }
            }
        }
    }
}
