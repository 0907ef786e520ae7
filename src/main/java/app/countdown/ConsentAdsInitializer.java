package app.countdown;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;

public final class ConsentAdsInitializer {

    public final Activity activity;

    public ConsentAdsInitializer(Activity activity) {
        this.activity = activity;
    }

    public final void initAdsIfConsented() {
        Activity activity = this.activity;
        ConsentInformation consentInformation = AdsHelper.consentInformation;
        // AdsHelper.consentInformation must be set before this runs, or the call throws
        // NullPointerException. Ads start only when canRequestAds() returns true.
        if (consentInformation.canRequestAds()) {
            AdsHelper.initMobileAds(activity);
        }
    }
}
