// Stand-in for the Mobile Ads SDK's internal ad event (the first commit keeps these SDK internals in package ads); no ad events happen here.
package ads;

public final class AdEvent {
}
