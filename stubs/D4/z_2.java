// Stand-in for the consent SDK's instance factory (a Dagger-style InstanceFactory), kept under the obfuscated name app/ui/click/DispatchTask uses: a source that gives back the value it was built with.
package D4;

public final class z_2 implements l5.Provider {
    private final Object instance;

    public z_2(Object instance) {
        this.instance = instance;
    }

    /** The wrapped value (obfuscated name of get(), kept: only called so). */
    @Override
    public Object a_4() {
        return instance;
    }
}
