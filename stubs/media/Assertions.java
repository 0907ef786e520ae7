// Stand-in for androidx.media3.common.util.Assertions merged with UriUtil (resolveToUri), named only by com/bumptech/glide/MiscHelpers.kt (no caller).
package media;

import android.net.Uri;

public final class Assertions {
    private Assertions() {
    }

    public static Uri resolveToUri(String baseUri, String referenceUri) {
        if (referenceUri == null || referenceUri.isEmpty()) return Uri.parse(baseUri);
        return Uri.parse(java.net.URI.create(baseUri).resolve(referenceUri).toString());
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) throw new NullPointerException(String.valueOf(errorMessage));
        return reference;
    }
}
