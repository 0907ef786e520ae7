// Stand-in for androidx.media3.exoplayer.dash.manifest.RangedUri, named only by com/bumptech/glide/MiscHelpers.kt (buildDataSpec, no caller).
package manifest;

import android.net.Uri;

public class Segment {
    public final String reference;
    public final long start;
    public final long length;

    public Segment(String reference, long start, long length) {
        this.reference = reference;
        this.start = start;
        this.length = length;
    }

    /** The reference resolved against baseUri, as a key string. */
    public String resolveKey(String baseUri) {
        return media.Assertions.resolveToUri(baseUri, reference).toString();
    }
}
