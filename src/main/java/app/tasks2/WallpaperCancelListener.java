/*
 * Cancelling the dialog cancels the activity's pending download by passing its downloadId to
 * kDownloader.s; it relies on kDownloader having been set first.
 */
package app.tasks2;

import android.content.DialogInterface;

import app.obbefen.persepoliscalendar.ui.tools.wallpaper.WallActivity;

import com.google.android.gms.internal.ads.tn;

public final class WallpaperCancelListener implements DialogInterface.OnCancelListener {
    public final WallActivity activity;

    public WallpaperCancelListener(WallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int i = WallActivity.DEFAULT_POSITION;
        WallActivity wallActivity = activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wallActivity, "this$0");
        tn kDownloader = wallActivity.kDownloader;
        // kDownloader is a late-initialised Kotlin property; if it was never set, the Kotlin
        // runtime throws UninitializedPropertyAccessException instead of cancelling.
        if (kDownloader != null) {
            kDownloader.s(wallActivity.downloadId);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("kDownloader");
            throw null;
        }
    }
}
