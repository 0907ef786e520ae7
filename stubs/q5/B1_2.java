// Stand-in for Firebase measurement's utilities part that decides trigger eligibility, under the obfuscated name app/ui/click/DispatchTask reads (q5.B1_2): x0() = 1 when eligible (never here: no measurement service).
package q5;

public final class B1_2 extends ScionComponent {
    public B1_2(Object scion) {
        super(scion);
    }

    /** Eligibility for trigger registration (obfuscated name kept). */
    public int x0() {
        return 0;
    }
}
