// Stand-in for the consent SDK's consent-form builder (obfuscated name kept, as app/ui/click/DispatchTask names it): holds what a form would be built from.
package l5;

import D4.z_2;

public final class q {
    public final z_2 context;
    public final K_2 provider;
    public final K_2 network;
    public final e_2 store;
    public final g_2 loader;
    public final K_2 handler;

    public q(z_2 context, K_2 provider, K_2 network, e_2 store, g_2 loader, K_2 handler) {
        this.context = context;
        this.provider = provider;
        this.network = network;
        this.store = store;
        this.loader = loader;
        this.handler = handler;
    }
}
