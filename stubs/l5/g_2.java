// Stand-in for the consent SDK's delegating provider (a Dagger-style DelegateFactory), kept under the obfuscated name app/ui/click/DispatchTask uses: built empty, E is set once to the real provider; built with (context, 2) it gives the context.
package l5;

import D4.z_2;

public final class g_2 implements l5.Provider {
    /** The delegate provider (set once). */
    public Object E;
    private final z_2 context;

    public g_2() {
        this.context = null;
    }

    public g_2(z_2 context, int kind) {
        this.context = context;
    }

    /** The value (obfuscated name of get(), kept: only called so). */
    @Override
    public Object a_4() {
        if (context != null) {
            return context.a_4();
        }
        if (E == null) {
            throw new IllegalStateException();
        }
        return ((l5.Provider) E).a_4();
    }
}
