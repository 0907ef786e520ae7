// Stand-in for the consent SDK's form-loader factory (obfuscated name kept, as app/ui/click/DispatchTask names it): a holds the component graph the loader is built from.
package l5;

public final class d_2 {
    public final c_2 a;

    public d_2(c_2 graph) {
        this.a = graph;
    }
}
