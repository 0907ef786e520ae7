// Stand-in for Firebase measurement's main instance under the obfuscated name app/ui/click/DispatchTask reads (q5.j0_2): J = config, L = logger, O = eligibility, S = client, Q = clock; c/d/f check a component is there; r() = the service client. Nothing remote is reached.
package q5;

import android.content.Context;

public final class j0_2 {
    /** The config: A() = running in the service, y(null, flag) = flag on (obfuscated names kept). */
    public static final class Config {
        public boolean A() {
            return false;
        }

        public boolean y(Object ignored, F_2 flag) {
            return Boolean.TRUE.equals(flag.a(null));
        }
    }

    public final Context context;
    public final Config J = new Config();
    public final O_2 L;
    public final B1_2 O;
    public final C0 S;
    public final Object Q = new Object();
    final ScionComponent scheduler;
    final ScionComponent.Utils utils;
    final ScionComponent.Prefs prefs;
    private final S0 service;

    public j0_2(Context context) {
        this.context = context;
        this.L = new O_2(this);
        this.O = new B1_2(this);
        this.S = new C0(this);
        this.scheduler = new ScionComponent(this);
        this.utils = new ScionComponent.Utils(this);
        this.prefs = new ScionComponent.Prefs(this);
        this.service = new S0(this);
        for (ScionComponent c : new ScionComponent[] {L, O, S, scheduler, utils, prefs, service}) {
            c.s();
        }
    }

    /** The service client (obfuscated name kept). */
    public S0 r() {
        return service;
    }

    private static void check(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void c(B1_2 component) {
        check(component);
    }

    public static void d(C0 component) {
        check(component);
    }

    public static void f(O_2 component) {
        check(component);
    }
}
