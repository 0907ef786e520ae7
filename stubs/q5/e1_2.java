// Stand-in for Firebase measurement's activity-lifecycle tracker under the obfuscated name app/ui/click/DispatchTask reads (q5.e1_2): G = backgrounded, I = session handler, n() = the client.
package q5;

public final class e1_2 extends ScionComponent {
    public boolean G;
    public final D0.b0_2 I = new D0.b0_2();

    public e1_2(Object scion) {
        super(scion);
    }

    public C0 n() {
        return ((j0_2) D).S;
    }
}
