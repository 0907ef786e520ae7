// Stand-in for the Mobile Ads SDK's internal MobileAds singleton (obfuscated in the SDK as well): initialises nothing remote.
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.qa;

public final class G0_2 {
    private static G0_2 instance;

    /** Guards c and d. */
    public final Object a = new Object();
    /** Initialisation is under way. */
    public boolean c;
    /** Initialisation has finished. */
    public boolean d;
    /** Guards the setting manager. */
    public final Object e = new Object();
    /** The setting manager, made by b(context). */
    public SettingManager f;
    /** The request configuration. */
    public final Object g = new Object();
    private F0_2 listener;

    /** The process's instance. */
    public static synchronized G0_2 c() {
        if (instance == null) {
            instance = new G0_2();
        }
        return instance;
    }

    /** Makes the setting manager if there is none. */
    public void b(Context context) {
        if (f == null) {
            f = new SettingManager();
        }
    }

    /** Initialises: nothing to fetch, so it finishes at once and tells the listener. */
    public void a(Context context) {
        F0_2 done = listener;
        if (done != null) {
            done.onInitializationComplete();
        } else {
            synchronized (a) {
                c = false;
                d = true;
            }
        }
    }

    public final class SettingManager {
        /** Sets the initialisation listener. */
        public void L0(F0_2 initListener) throws RemoteException {
            listener = initListener;
        }

        /** Sets the mediation adapter creator. */
        public void G3(qa adapterCreator) throws RemoteException {
        }
    }
}
