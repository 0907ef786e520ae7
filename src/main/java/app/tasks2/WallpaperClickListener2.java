/*
 * Handles a click on the wallpaper screen in one of two ways, chosen by the mode given at
 * construction. Mode 0 builds a bottom sheet from dialog_set_wallpaper and binds each of its five
 * rows to a listener that shares that sheet. Any other mode passes the bitmap to the activity's
 * setAsWallpaper, or, below API 29 without the storage permission, asks for that permission
 * through the activity's resultLauncher.
 */
package app.tasks2;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import app.obbefen.persepoliscalendar.R;
import app.obbefen.persepoliscalendar.ui.tools.wallpaper.WallActivity;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class WallpaperClickListener2 implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 builds the sheet, and every other value takes the
     * set-wallpaper path.
     */
    public final int mode;
    public final WallActivity activity;
    /**
     * May be null in mode 0, where it is only handed on to MultiClickListener; the other branch
     * throws through checkNotNull on null, unless the permission request is launched instead.
     */
    public final Bitmap bitmap;

    public WallpaperClickListener2(WallActivity wallActivity, Bitmap bitmap, int i) {
        this.mode = i;
        this.activity = wallActivity;
        this.bitmap = bitmap;
    }

    @Override
    public final void onClick(View view) {
        Bitmap bitmap = this.bitmap;
        WallActivity wallActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = WallActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(wallActivity, "this$0");
                // A new sheet is made on each click, so every tap gets a fresh dialog whose rows
                // are bound to that one instance.
                BottomSheetDialog activityDialog = new BottomSheetDialog(wallActivity);
                activityDialog.setContentView(R.layout.dialog_set_wallpaper);
                View findViewById = activityDialog.findViewById(R.id.s_image);
                // checkNotNull throws if the layout lacks this id, and the cast then needs the row
                // to be a LinearLayout.
                Intrinsics.checkNotNull(findViewById);
                ((LinearLayout) findViewById).setOnClickListener(new WallpaperSheetListener(wallActivity, activityDialog, 2));
                View findViewById2 = activityDialog.findViewById(R.id.s_pd);
                Intrinsics.checkNotNull(findViewById2);
                ((LinearLayout) findViewById2).setOnClickListener(new WallpaperSheetListener(wallActivity, activityDialog, 3));
                View findViewById3 = activityDialog.findViewById(R.id.s_home);
                Intrinsics.checkNotNull(findViewById3);
                ((LinearLayout) findViewById3).setOnClickListener(new WallpaperSheetListener(wallActivity, activityDialog, 0));
                View findViewById4 = activityDialog.findViewById(R.id.s_lock);
                Intrinsics.checkNotNull(findViewById4);
                ((LinearLayout) findViewById4).setOnClickListener(new WallpaperSheetListener(wallActivity, activityDialog, 1));
                View findViewById5 = activityDialog.findViewById(R.id.s_both);
                Intrinsics.checkNotNull(findViewById5);
                ((LinearLayout) findViewById5).setOnClickListener(new MultiClickListener(wallActivity, bitmap, activityDialog, 0));
                // Every listener is attached before the sheet is shown, so no row can be tapped
                // while unbound.
                activityDialog.show();
                return;
            default:
                int i2 = WallActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(wallActivity, "this$0");
                // Storage permission is only needed before Android 10
                if (Build.VERSION.SDK_INT >= 29) {
                    Intrinsics.checkNotNull(bitmap);
                    wallActivity.setAsWallpaper(wallActivity, bitmap);
                } else if (ContextCompat.checkSelfPermission(wallActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    Intrinsics.checkNotNull(bitmap);
                    wallActivity.setAsWallpaper(wallActivity, bitmap);
                } else {
                    // Nothing is set here; what happens next depends on the callback that
                    // resultLauncher was registered with.
                    wallActivity.resultLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                }
                return;
        }
    }
}
