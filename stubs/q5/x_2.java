// Stand-in for Firebase measurement's flag table under the obfuscated name app/ui/click/DispatchTask reads (q5.x_2); the flags it reads, at plain defaults (off; h0 = the trigger-URI retention in ms, 0 = purge off).
package q5;

public final class x_2 {
    public static final F_2 O0 = new F_2(Boolean.FALSE);
    public static final F_2 c1 = new F_2(Boolean.FALSE);
    public static final F_2 h0 = new F_2(Long.valueOf(0L));

    private x_2() {
    }
}
