// Stand-in for Firebase measurement's service client under the obfuscated name app/ui/click/DispatchTask reads (q5.S0): D() = connected (never: no measurement service here), G(b) = app metadata, u(r) = run a call (run at once).
package q5;

public final class S0 extends ScionComponent {
    public S0(Object scion) {
        super(scion);
    }

    public boolean D() {
        return false;
    }

    public u1_2 G(boolean withTimestamp) {
        return new u1_2(withTimestamp);
    }

    public void u(Runnable call) {
        call.run();
    }
}
