/*
 * Ad listener whose load-failure callback has an empty body, so failed loads are ignored.
 */
package app.countdown;

public final class AdLoadFailureListener extends com.google.android.gms.ads.AdListener {
    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
    }
}
