// Stand-in for the ads SDK's ad view core (BaseAdView's client) as ads/ForwardingAdListener reads it: its video controller and its ad manager (none until an ad loads).
package ads;

public class AdContext {
    public final c2.o_2 controller = new c2.o_2();
    public Adapter adapter;
}
