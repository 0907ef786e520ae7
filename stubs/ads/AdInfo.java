// Stand-in for the ads SDK's IVideoController binder as ads/ForwardingAdListener hands it to the video controller; no member is read.
package ads;

public interface AdInfo {
}
