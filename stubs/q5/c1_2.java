// Stand-in for Firebase measurement's upload state under the obfuscated name app/ui/click/DispatchTask builds (q5.c1_2): K = the first-run time.
package q5;

public final class c1_2 extends ScionComponent {
    public final Y_2 K = new Y_2();

    public c1_2(q1_2 service) {
        super(service.scion);
    }
}
