// Stand-in for the common base of Firebase measurement's internal components (no caller names it; the components app/ui/click/DispatchTask names under obfuscated q5 names extend it): D = the owning measurement instance (q5.j0_2), m() = check on worker thread, r() = check initialized, s() = initialize, i() = logger, l() = scheduler, e() = clock, k() = utilities, h() = stored preferences.
package q5;

public class ScionComponent {
    /** The measurement instance this component belongs to (obfuscated field name kept: only read so). */
    public final Object D;
    private boolean initialized;

    public ScionComponent(Object scion) {
        this.D = scion;
    }

    private j0_2 scion() {
        return (j0_2) D;
    }

    /** checkOnWorkerThread (obfuscated name kept): everything here runs where it is called. */
    public void m() {
    }

    /** checkInitialized (obfuscated name kept). */
    public void r() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /** initialize (obfuscated name kept). */
    public void s() {
        initialized = true;
    }

    /** The logger (obfuscated name kept). */
    public O_2 i() {
        return scion().L;
    }

    /** The scheduler (obfuscated name kept). */
    public ScionComponent l() {
        return scion().scheduler;
    }

    /** The clock (obfuscated name kept). */
    public Object e() {
        return scion().Q;
    }

    /** The utilities (obfuscated name kept). */
    public Utils k() {
        return scion().utils;
    }

    /** The stored preferences (obfuscated name kept). */
    public Prefs h() {
        return scion().prefs;
    }

    /** Stand-in for the measurement utilities: s0() = the version of the measurement service (none here: 0). */
    public static final class Utils extends ScionComponent {
        public Utils(Object scion) {
            super(scion);
        }

        /** The service's version (obfuscated name kept). */
        public long s0() {
            return 0L;
        }
    }

    /** Stand-in for the measurement preferences: W = the "app backgrounded" flag. */
    public static final class Prefs extends ScionComponent {
        public final BooleanPref W = new BooleanPref();

        public Prefs(Object scion) {
            super(scion);
        }
    }

    /** A stored boolean. */
    public static final class BooleanPref {
        private boolean value;

        /** set (obfuscated name kept). */
        public void a(boolean value) {
            this.value = value;
        }

        public boolean get() {
            return value;
        }
    }
}
