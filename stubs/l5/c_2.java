// Stand-in for the consent SDK's component graph as app/ui/click/DispatchTask reads it (obfuscated name kept): one per process; the consent information it hands out (J) is the one of com.google.android.gms.internal.consent_sdk.ConsentComponent, so both names see one state.
package l5;

import android.content.Context;

import com.google.android.gms.internal.consent_sdk.ConsentComponent;

import D4.z_2;

public final class c_2 {
    private static c_2 instance;

    /** The application context. */
    public final z_2 E;
    /** The activity-independent main-thread handler. */
    public final K_2 F;
    /** The form-loading executor. */
    public final K_2 G;
    /** The form manager (l5.k_2). */
    public final K_2 H;
    /** The network check. */
    public final K_2 I;
    /** The consent information (com.google.android.ump.ConsentInformation). */
    public final K_2 J;
    /** The consent store. */
    public final e_2 K;

    private c_2(Context context) {
        this.E = new z_2(context);
        this.F = K_2.b(() -> new android.os.Handler(android.os.Looper.getMainLooper()));
        this.G = K_2.b(() -> ConsentComponent.from(context).executor);
        this.K = new e_2(context);
        this.I = K_2.b(() -> Boolean.TRUE);
        this.J = K_2.b(() -> ConsentComponent.from(context).provider.get());
        d_2 factory = new d_2(this);
        this.H = K_2.b(() -> new k_2(K_2.b(() -> factory)));
    }

    /** The process's graph (obfuscated name of the static accessor, kept: only called so). */
    public static synchronized c_2 b(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new c_2(app != null ? app : context);
        }
        return instance;
    }
}
