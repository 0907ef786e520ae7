// Stand-in for the consent SDK's form web-view loader (obfuscated name kept, as app/ui/click/DispatchTask names it).
package l5;

public final class o_2 {
    public final K_2 provider;
    public final q builder;

    public o_2(K_2 provider, q builder) {
        this.provider = provider;
        this.builder = builder;
    }
}
