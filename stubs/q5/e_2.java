// Stand-in for Firebase measurement's config under the obfuscated name app/ui/click/DispatchTask reads (q5.e_2): G = its data source.
package q5;

public final class e_2 extends ScionComponent {
    public d0_2 G;

    public e_2(Object scion) {
        super(scion);
    }
}
