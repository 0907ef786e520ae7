// Stand-in for androidx.core.graphics.TypefaceCompatBaseImpl: builds a Typeface from fetched font files.
package fontimpl;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;

import java.io.File;

import androidx.core.provider.FontResult;

public class TypefaceImpl {
    /** The first font with result 0 that names a readable file, or null. */
    public Typeface createFromFontInfo(Context context, FontResult[] fonts, int style) {
        for (FontResult font : fonts) {
            Uri uri = font.uri;
            if (font.resultCode == 0 && uri != null && "file".equals(uri.getScheme())) {
                File file = new File(uri.getPath());
                if (file.isFile()) {
                    return Typeface.create(Typeface.createFromFile(file), style);
                }
            }
        }
        return null;
    }
}
