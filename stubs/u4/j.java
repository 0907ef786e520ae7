// Stand-in for com.google.android.gms.ads.LoadAdError under its obfuscated name, as ads/ForwardingAdListener receives it.
package u4;

import com.google.android.gms.ads.AdError;

public class j extends AdError {
    public j(int code, String message, String domain) {
        super(code, message, domain);
    }
}
