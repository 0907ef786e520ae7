package app.countdown;

import android.app.Activity;

import l5.O_2;

public final class ConsentAdsInitializer {

    public final Activity activity;

    public ConsentAdsInitializer(Activity activity) {
        this.activity = activity;
    }

    public final void initAdsIfConsented() {
        Activity activity = this.activity;
        O_2 consentInformation = AdsHelper.consentInformation;
        // AdsHelper.consentInformation must be set before this runs, or the call throws
        // NullPointerException. Ads start only when a() returns true.
        if (consentInformation.a()) {
            AdsHelper.initMobileAds(activity);
        }
    }
}
