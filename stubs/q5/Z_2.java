// Stand-in for Firebase measurement's upload part (the upload scheduler) under the obfuscated name app/ui/click/DispatchTask builds (q5.Z_2).
package q5;

public final class Z_2 extends ScionComponent {
    public Z_2(q1_2 service) {
        super(service.scion);
    }
}
