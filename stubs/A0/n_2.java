// Stand-in for the consent SDK's form-loader provider (obfuscated name A0.n_2 kept, as app/ui/click/DispatchTask builds it): a_4() makes a consent-form loader (l5.j).
package A0;

import D4.z_2;
import l5.K_2;
import l5.o_2;

public final class n_2 implements l5.Provider {
    public n_2(z_2 context, K_2 executor, K_2 provider, K_2 handler, z_2 form, o_2 loader) {
    }

    /** A new loader (obfuscated name of get(), kept: only called so). */
    @Override
    public Object a_4() {
        return new l5.j();
    }
}
