// Stand-in for Firebase measurement's app-side client under the obfuscated name app/ui/click/DispatchTask reads (q5.C0).
package q5;

public final class C0 extends ScionComponent {
    public C0(Object scion) {
        super(scion);
    }
}
