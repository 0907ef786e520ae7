// Stand-in for Firebase measurement's upload service under the obfuscated name app/ui/click/DispatchTask reads (q5.q1_2): its components (F store, G U_2, H l1, I C1_2, K Q_2, L c1_2, N Z_2), D = the app's data source, P = started, U/V = components initialized/expected; F() = start uploading (nothing remote: a no-op here).
package q5;

public final class q1_2 {
    public final j0_2 scion;
    public final d0_2 D;
    public i F;
    public U_2 G;
    public l1 H;
    public C1_2 I;
    public Q_2 K;
    public c1_2 L;
    public Z_2 N;
    public boolean P;
    public int U;
    public int V;
    private final e_2 config;

    public q1_2(j0_2 scion) {
        this.scion = scion;
        this.D = new d0_2();
        this.config = new e_2(scion);
    }

    /** The scheduler (obfuscated name kept). */
    public ScionComponent l() {
        return scion.scheduler;
    }

    /** The logger (obfuscated name kept). */
    public O_2 i() {
        return scion.L;
    }

    /** The clock (obfuscated name kept). */
    public Object e() {
        return scion.Q;
    }

    /** The config (obfuscated name kept). */
    public e_2 Q() {
        return config;
    }

    /** Checks a component is there and initialized (obfuscated name kept). */
    public static void x(ScionComponent component) {
        if (component == null) {
            throw new IllegalStateException("Upload component not created");
        }
        component.r();
    }

    /** Starts uploading (obfuscated name kept): no measurement backend is reached, so nothing is sent. */
    public void F() {
        l().m();
    }
}
