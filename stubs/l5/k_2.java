// Stand-in for the consent SDK's form manager (obfuscated name kept, as app/ui/click/DispatchTask names it): b = the stored consent form (none is ever received here, no consent service being reached), a = the loader factory.
package l5;

import java.util.concurrent.atomic.AtomicReference;

public final class k_2 {
    public final K_2 a;
    public final AtomicReference<l_2> b = new AtomicReference<>();

    public k_2(K_2 factory) {
        this.a = factory;
    }
}
