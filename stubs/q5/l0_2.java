// Stand-in for Firebase measurement's merged runnable under the obfuscated name app/ui/click/DispatchTask builds (q5.l0_2(3), E = the client): kind 3 registers triggers, which needs the measurement service (none here), so it logs only.
package q5;

public final class l0_2 implements Runnable {
    public final int kind;
    public Object E;

    public l0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (E instanceof ScionComponent) {
            ((ScionComponent) E).i().P.g("Trigger registration skipped: no measurement service");
        }
    }
}
