package app.obbefen.persepoliscalendar.ui.tools.wallpaper;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.SparseArray;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's wallpaper service for these tests: Robolectric's own WallpaperManager shadow cannot load on SDK 35
 * (it names android.app.wallpaper.WallpaperDescription, a later SDK's class). Keeps the bitmap set for each screen.
 */
@Implements(WallpaperManager.class)
public class WallpaperServiceShadow {
    static final SparseArray<Bitmap> SET = new SparseArray<>();

    @Implementation
    protected int setBitmap(Bitmap bitmap, Rect crop, boolean allowBackup, int which) {
        for (int flag : new int[] {WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK}) {
            if ((which & flag) != 0) {
                SET.put(flag, bitmap);
            }
        }
        return 1;
    }
}
