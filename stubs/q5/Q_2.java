// Stand-in for Firebase measurement's upload queue part under the obfuscated name app/ui/click/DispatchTask builds (q5.Q_2(service, 1)).
package q5;

public final class Q_2 extends ScionComponent {
    public Q_2(q1_2 service, int kind) {
        super(service.scion);
    }
}
