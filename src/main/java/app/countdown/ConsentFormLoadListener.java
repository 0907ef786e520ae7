package app.countdown;

import android.app.Activity;

/**
 * The consent form loaded (app/ui/click/DispatchTask kind 3, the obfuscated merged class yl kind 20, which the tree
 * uses for a binding): once the form is done, the ads start if consent allows.
 */
public final class ConsentFormLoadListener {
    public final Activity activity;
    public final ConsentAdsInitializer initializer;

    public ConsentFormLoadListener(Activity activity, ConsentAdsInitializer initializer) {
        this.activity = activity;
        this.initializer = initializer;
    }

    public void onConsentFormDismissed() {
        initializer.initAdsIfConsented();
    }
}
