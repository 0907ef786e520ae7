// Stand-in for androidx.work's DefaultRunnableScheduler, which the obfuscated build merged into class b2.j (the first
// commit's copy of DelayedWorkTracker keeps it as its scheduler and calls none of its members here). The same merged
// class also holds app/ui/click/DispatchTask's consent-form load failure callback: j(22, initializer), whose k(error)
// starts the ads if consent allows (app.countdown.ConsentAdsInitializer.initAdsIfConsented).
package b2;

public final class j {
    private final Object target;

    public j() {
        this.target = null;
    }

    public j(int kind, Object target) {
        this.target = target;
    }

    /** The consent form could not be loaded (obfuscated name kept: only called so). */
    public void k(com.google.android.ump.FormError error) {
        if (target instanceof app.countdown.ConsentAdsInitializer) {
            ((app.countdown.ConsentAdsInitializer) target).initAdsIfConsented();
        }
    }
}
