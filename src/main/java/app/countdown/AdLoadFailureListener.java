package app.countdown;

/**
 * Load errors are ignored, so nothing reverts the GONE visibility that loadNativeAd sets.
 */
public final class AdLoadFailureListener extends u4.b_2 {
    @Override
    public final void b(u4.j loadAdError) {
    }
}
