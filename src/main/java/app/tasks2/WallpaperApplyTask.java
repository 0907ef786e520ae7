/*
 * Applies a bitmap as wallpaper through WallpaperManager, choosing the screens by code, then
 * reports back on the handler's thread. On success it posts DispatchTask with the activity and
 * context. On an IOException it posts only the closing of the activity's loading dialog.
 */
package app.tasks2;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import app.obbefen.persepoliscalendar.ui.tools.wallpaper.WallActivity;

import java.io.IOException;

/**
 * Sets the bitmap as the device wallpaper (code 2 home screen, 3 lock screen, 1 both, 0 the default targets), then
 * posts the "Wallpaper set!" step to the main thread.
 */
public final class WallpaperApplyTask implements Runnable {
    public final Context context;
    public final int code;
    public final Bitmap bitmap;
    public final WallActivity activity;
    public final Handler handler;

    public WallpaperApplyTask(Context context, int code, Bitmap bitmap, WallActivity activity, Handler handler) {
        this.context = context;
        this.code = code;
        this.bitmap = bitmap;
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        WallpaperManager manager = WallpaperManager.getInstance(context);
        try {
            // A null crop rect uses the whole bitmap and true allows backup; only the flags differ
            // between the cases, so code 1 passes FLAG_SYSTEM | FLAG_LOCK.
            switch (code) {
                case 2:
                    manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                    break;
                case 3:
                    manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                    break;
                case 1:
                    manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK);
                    break;
                default:
                    // Any code other than 1, 2 or 3 uses the plain call, which leaves the choice
                    // of screens to the system.
                    manager.setBitmap(bitmap);
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
            // The loading dialog is closed without the "Wallpaper set!" step.
            handler.post(() -> {
                // Checked for null and showing because the dialog may not exist, or may already be
                // closed, when the post runs.
                if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                    activity.loadingDialog.cancel();
                }
            });
            return;
        }
        // Reached only when setBitmap returned without an exception.
        handler.post(new DispatchTask(activity, context));
    }
}
