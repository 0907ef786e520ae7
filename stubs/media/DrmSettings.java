// Stand-in for androidx.media3.common.MediaItem.DrmConfiguration (DispatchTask kind 19).
package media;

import com.google.android.gms.internal.measurement.Y1_2;

import java.util.UUID;

/**
 * Keeps only the scheme and licence URI, while media3's class also keeps request headers.
 */
public class DrmSettings {
    public final UUID scheme;
    public final Object licenseUri;

    public DrmSettings(Y1_2 b) {
        this.scheme = (UUID) b.e;
        this.licenseUri = b.a;
    }
}
