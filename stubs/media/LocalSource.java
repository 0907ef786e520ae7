// Stand-in for androidx.media3.common.MediaItem.LocalConfiguration (DispatchTask kind 19).
package media;

import android.net.Uri;

import java.util.List;

import lists.ReadOnlyList;

/**
 * Has no equals or hashCode, unlike media3's class, so two sources with equal fields compare
 * unequal here.
 */
public class LocalSource {
    public final Uri uri;
    public final String mimeType;
    public final DrmSettings drmConfiguration;
    public final Object adsConfiguration;
    public final List<?> streamKeys;
    public final String customCacheKey;
    public final ReadOnlyList subtitleConfigurations;
    public final Object tag;
    public final long imageDurationMs;

    public LocalSource(Uri uri, String mimeType, DrmSettings drm, Object ads, List<?> streamKeys, String customCacheKey,
            ReadOnlyList subtitles, Object tag, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drmConfiguration = drm;
        this.adsConfiguration = ads;
        this.streamKeys = streamKeys;
        this.customCacheKey = customCacheKey;
        this.subtitleConfigurations = subtitles;
        this.tag = tag;
        this.imageDurationMs = imageDurationMs;
    }
}
