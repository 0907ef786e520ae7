package nativead;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Kind 6: the native ad listener of AdsHelper.loadNativeAd. An ad that arrives after the activity
 * is gone is destroyed; otherwise the ad container, hidden before the request, is shown again.
 */
public final class NativeAdCallback implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;
    public final Context context;
    public final FrameLayout adContainer;
    public final int kind;

    public NativeAdCallback(Activity activity, Context context, FrameLayout adContainer, int kind) {
        this.activity = activity;
        this.context = context;
        this.adContainer = adContainer;
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
            nativeAd.destroy();
            return;
        }
        adContainer.setVisibility(0);
    }
}
