/*
 * Runs one of four click behaviours for a dialog button. Each one reads a shared downloader and a
 * task value from a static holder picked by kind, passes the value to the downloader's s method,
 * and then closes the dialog. Kinds 0 and 1 use DownloadHolder, kind 2 uses the countdown
 * FormatUtils fields, and any other kind uses the library FormatUtils fields. The static
 * downloader must be set before a click, or the click throws before the dialog is touched.
 */
package app.ui.click;

import android.app.Dialog;
import android.view.View;

import com.google.android.gms.internal.ads.tn;

public final class CancelDownloadClickListener implements View.OnClickListener {
    /**
     * Picks the static holder that is read on click; any value other than 0, 1 and 2 goes to the
     * default branch.
     */
    public final int kind;
    /**
     * Kept so the click can close the same dialog that holds the button.
     */
    public final androidx.appcompat.app.AlertDialog dialog;

    public CancelDownloadClickListener(androidx.appcompat.app.AlertDialog alertDialog, int n) {
        this.kind = n;
        this.dialog = alertDialog;
    }


    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Dialog dialog = this.dialog;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$mBottomSheetDialog");
                // An unset static downloader raises Kotlin's UninitializedPropertyAccessException,
                // and the dialog stays open; the throw null after it is never reached and only
                // ends the branch for the compiler.
                if (DownloadHolder.downloader == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("kDownloader");
                    throw null;
                }
                tn downloader = DownloadHolder.downloader;
                downloader.s(DownloadHolder.downloadTask);
                // cancel, unlike dismiss, also fires any cancel listener set on the dialog; the
                // isShowing check skips the call for a dialog that is already closed.
                if (dialog.isShowing()) {
                    dialog.cancel();
                    break;
                }
                break;
            }
            case 1: {
                Dialog dialog = this.dialog;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$mBottomSheetDialog");
                if (DownloadHolder.downloader == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("kDownloader");
                    throw null;
                }
                tn downloader = DownloadHolder.downloader;
                downloader.s(DownloadHolder.downloadTask);
                if (dialog.isShowing()) {
                    dialog.cancel();
                    break;
                }
                break;
            }
            case 2: {
                Dialog dialog = this.dialog;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$myDialog");
                if (app.countdown.FormatUtils.kDownloader == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("kDownloader");
                    throw null;
                }
                tn downloader = app.countdown.FormatUtils.kDownloader;
                downloader.s(app.countdown.FormatUtils.colorIndex);
                if (dialog.isShowing()) {
                    dialog.cancel();
                    break;
                }
                break;
            }
            default: {
                Dialog dialog = this.dialog;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$mBottomSheetDialog");
                if (library.FormatUtils.kDownloader == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("kDownloader");
                    throw null;
                }
                tn downloader = library.FormatUtils.kDownloader;
                downloader.s(library.FormatUtils.unitIndex);
                if (dialog.isShowing()) {
                    dialog.cancel();
                    break;
                }
                break;
            }
        }
    }
}
