// Stand-in for a Firebase measurement feature flag under the obfuscated name app/ui/click/DispatchTask names (q5.F_2): a(null) = its value (the default, nothing being fetched).
package q5;

public final class F_2 {
    private final Object defaultValue;

    public F_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** The flag's value (obfuscated name kept: only called so). */
    public Object a(Object ignored) {
        return defaultValue;
    }
}
