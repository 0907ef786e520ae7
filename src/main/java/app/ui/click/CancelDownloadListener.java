/*
 * Reacts to a dialog being cancelled by reading a shared downloader and a task value from the
 * static holder chosen by kind, then passing the value to the downloader's s method. It uses the
 * same holder mapping as CancelDownloadClickListener but closes no dialog.
 */
package app.ui.click;

import android.content.DialogInterface;

import com.google.android.gms.internal.ads.tn;

public final class CancelDownloadListener implements DialogInterface.OnCancelListener {
    public final int kind;

    public CancelDownloadListener(int n) {
        this.kind = n;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Kinds 0 and 1 read DownloadHolder, 2 reads the countdown FormatUtils, and every other
        // value reads the library FormatUtils.
        switch (this.kind) {
            case 0: {
                // Throws Kotlin's UninitializedPropertyAccessException when the downloader was
                // never set, so the cancel path needs the same setup as the button path.
                if (DownloadHolder.downloader == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("kDownloader");
                    throw null;
                }
                tn downloader = DownloadHolder.downloader;
                downloader.s(DownloadHolder.downloadTask);
                break;
            }
            case 1: {
                if (DownloadHolder.downloader == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("kDownloader");
                    throw null;
                }
                tn downloader = DownloadHolder.downloader;
                downloader.s(DownloadHolder.downloadTask);
                break;
            }
            case 2: {
                if (app.countdown.FormatUtils.kDownloader == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("kDownloader");
                    throw null;
                }
                tn downloader = app.countdown.FormatUtils.kDownloader;
                downloader.s(app.countdown.FormatUtils.colorIndex);
                break;
            }
            default: {
                if (library.FormatUtils.kDownloader == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("kDownloader");
                    throw null;
                }
                tn downloader = library.FormatUtils.kDownloader;
                downloader.s(library.FormatUtils.unitIndex);
                break;
            }
        }
    }
}
