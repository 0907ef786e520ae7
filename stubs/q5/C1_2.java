// Stand-in for Firebase measurement's upload part (the sync component) under the obfuscated name app/ui/click/DispatchTask builds (q5.C1_2).
package q5;

public final class C1_2 extends ScionComponent {
    public C1_2(q1_2 service) {
        super(service.scion);
    }
}
