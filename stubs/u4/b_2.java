// Stand-in for com.google.android.gms.ads.AdListener under its obfuscated name, as ads/ForwardingAdListener extends it: a = onAdClicked, b = onAdFailedToLoad, e = onAdClosed, h = onAdLoaded, j = onAdImpression, l = onAdOpened (only ever called by these letters). The SDK's calls reach them.
package u4;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public abstract class b_2 extends AdListener {
    public void a() {
    }

    public void b(j error) {
    }

    public void e() {
    }

    public void h() {
    }

    public void j() {
    }

    public void l() {
    }

    @Override
    public void onAdClicked() {
        a();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        b(new j(loadAdError.getCode(), loadAdError.getMessage(), loadAdError.getDomain()));
    }

    @Override
    public void onAdClosed() {
        e();
    }

    @Override
    public void onAdLoaded() {
        h();
    }

    @Override
    public void onAdImpression() {
        j();
    }

    @Override
    public void onAdOpened() {
        l();
    }
}
