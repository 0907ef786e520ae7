// Stand-in for Firebase measurement's upload part (the list component) under the obfuscated name app/ui/click/DispatchTask builds (q5.l1).
package q5;

public final class l1 extends ScionComponent {
    public l1(q1_2 service) {
        super(service.scion);
    }
}
