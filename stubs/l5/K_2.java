// Stand-in for the consent SDK's internal cached provider (a Dagger-style DoubleCheck), kept under the obfuscated name app/ui/click/DispatchTask uses: b(source) wraps a source, a_4() computes its value once and then returns that value.
package l5;

public final class K_2 implements Provider {
    private Provider source;
    private Object value;
    private boolean done;

    private K_2(Provider source) {
        this.source = source;
    }

    /** Wraps a source (obfuscated name kept: only called so). */
    public static K_2 b(Provider source) {
        return source instanceof K_2 ? (K_2) source : new K_2(source);
    }

    /** The value, made on the first call (obfuscated name of get(), kept: only called so). */
    @Override
    public synchronized Object a_4() {
        if (!done) {
            value = source.a_4();
            done = true;
            source = null;
        }
        return value;
    }
}
