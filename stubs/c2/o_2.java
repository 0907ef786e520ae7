// Stand-in for com.google.android.gms.ads.VideoController as ads/ForwardingAdListener updates it: J = zzb (the ad's video controller binder, null when there is none).
package c2;

import ads.AdInfo;

public class o_2 {
    public AdInfo videoController;

    /** Only ever called by this letter. */
    public void J(AdInfo adInfo) {
        this.videoController = adInfo;
    }
}
