// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig.FontProviderHelper with its FontRequest (a font file in the app's files).
package fontprovider;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import androidx.core.provider.FontResult;

public final class FontProvider {
    /** File name of the requested font under the app's files dir. */
    public final String fontFile;

    public FontProvider(String fontFile) {
        this.fontFile = fontFile;
    }

    /** Result 0 with the font's uri when the file exists, 1 (font not found) otherwise. */
    public FontResult fetchFont(Context context) {
        File file = new File(context.getFilesDir(), fontFile);
        return file.isFile() ? new FontResult(Uri.fromFile(file), 0) : new FontResult(null, 1);
    }
}
