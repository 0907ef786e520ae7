// Stand-in for kotlin's UNINITIALIZED_VALUE marker (internal to kotlin-stdlib) under the name GlideUtils.createLazy uses.
package lazyinit;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();

    private Defaults() {
    }
}
