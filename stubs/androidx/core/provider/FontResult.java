// Stand-in for androidx.core.provider.FontsContractCompat.FontInfo: a fetched font's uri and result code (0 ok).
package androidx.core.provider;

import android.net.Uri;

public final class FontResult {
    public final Uri uri;
    public final int resultCode;

    public FontResult(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
