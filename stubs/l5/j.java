// Stand-in for the consent SDK's consent-form loader (obfuscated name kept, as app/ui/click/DispatchTask names it): i holds the pending failure callback. No consent service is reached, so a load always ends in the failure callback.
package l5;

import java.util.concurrent.atomic.AtomicReference;

public final class j {
    public final AtomicReference<i> i = new AtomicReference<>();

    /** Loads a form (obfuscated name kept: only called so): none is available here, so onFailure gets code 3. */
    public void a(Object onSuccess, b2.j onFailure) {
        i.set(onFailure::k);
        i callback = i.getAndSet(null);
        if (callback != null) {
            callback.k(new N_2("No available form can be built.", 3).a());
        }
    }
}
