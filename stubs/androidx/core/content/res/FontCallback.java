// Stand-in for androidx.core.content.res.ResourcesCompat.FontCallback as R8 left it (DispatchTask kind 5: the success post).
package androidx.core.content.res;

import android.graphics.Typeface;

public interface FontCallback {
    void onFontLoaded(Typeface typeface);
}
