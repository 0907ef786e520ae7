// Stand-in for the ads SDK's IAdManager binder as ads/ForwardingAdListener calls it: getAdInfo = the ad's video controller.
package ads;

public interface Adapter {
    AdInfo getAdInfo();
}
