/*
 * Drives a download dialog's progress views from downloader callbacks, then sends a completed file
 * to background verification and unpacking. onStart hides the start button and brightens the start
 * views, onProgress writes the percent and byte counts, and onError shows the error button and
 * dims the error views. onCompleted branches on whether the file exists. A missing file gives a
 * connection-check toast and a cancelled dialog. A present file has FileVerifyTask and
 * FileUnpackTask queued on their own single-thread executors, each with a main-looper Handler and
 * the same dialog, and the dialog is left open here.
 */
package app.ui.click;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import tasks.FileVerifyTask;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import downloader.DownloadListener;

public final class DownloadCompletionListener implements DownloadListener {
    public final MaterialButton startButton;
    public final TextView statusText;
    public final LinearProgressIndicator startIndicator;
    public final TextView startInfoText;
    public final TextView startDetailText;
    public final TextView progressStatusText;
    public final LinearProgressIndicator progressIndicator;
    public final TextView percentText;
    public final TextView bytesText;
    public final MaterialButton errorButton;
    public final TextView errorStatusText;
    public final LinearProgressIndicator errorIndicator;
    public final TextView errorInfoText;
    public final TextView errorDetailText;
    public final File file;
    public final Context context;
    public final androidx.appcompat.app.AlertDialog dialog;
    /**
     * The constructor sets this final field to true, so while that holds onCompleted queues the
     * unpack task and never reaches its plain success-toast branch.
     */
    public final boolean autoOpen;
    public final String downloadUrl;
    public final String secondaryUrl;
    /**
     * Used only to pass through to FileUnpackTask.
     */
    public final int attempt;
    public final MaterialButton iconButton;

    public DownloadCompletionListener(MaterialButton button, TextView textView, LinearProgressIndicator indicator, TextView textView2, TextView textView3, TextView textView4, LinearProgressIndicator indicator2, TextView textView5, TextView textView6, MaterialButton button2, TextView textView7, LinearProgressIndicator indicator3, TextView textView8, TextView textView9, File file, Context context, androidx.appcompat.app.AlertDialog dialog, String downloadUrl, String secondaryUrl, int attempt, MaterialButton iconButton) {
        this.startButton = button;
        this.statusText = textView;
        this.startIndicator = indicator;
        this.startInfoText = textView2;
        this.startDetailText = textView3;
        this.progressStatusText = textView4;
        this.progressIndicator = indicator2;
        this.percentText = textView5;
        this.bytesText = textView6;
        this.errorButton = button2;
        this.errorStatusText = textView7;
        this.errorIndicator = indicator3;
        this.errorInfoText = textView8;
        this.errorDetailText = textView9;
        this.file = file;
        this.context = context;
        this.dialog = dialog;
        this.autoOpen = true;
        this.downloadUrl = downloadUrl;
        this.secondaryUrl = secondaryUrl;
        this.attempt = attempt;
        this.iconButton = iconButton;
    }

    @Override
    public final void onStart() {
        // 8 is View.GONE, and raising the start-stage views to full alpha marks that stage as
        // active.
        this.startButton.setVisibility(8);
        this.statusText.setText("Started");
        this.startIndicator.setAlpha(1.0f);
        this.startInfoText.setAlpha(1.0f);
        this.startDetailText.setAlpha(1.0f);
    }

    @Override
    public final void onProgress(int progress, long downloadedBytes, long totalBytes) {
        this.progressStatusText.setText("In Progress");
        this.progressIndicator.setProgress(progress);
        // The progress value is shown out of 100, so 42 gives "42/100"; the byte line joins both
        // counts formatted by DownloadHolder.format as downloaded / total.
        this.percentText.setText(progress + "/100");
        this.bytesText.setText(DownloadHolder.format(downloadedBytes) + " / " + DownloadHolder.format(totalBytes));
    }

    @Override
    public final void onCompleted() {
        File file = this.file;
        try {
            System.out.println("kDownloader onCompleted");
            if (file.exists()) {
                // Verification and unpacking run on separate executors, so nothing here orders
                // them and unpacking can start before verification ends; shutdown() only blocks
                // new submissions, so the queued task still runs.
                ExecutorService verifyExecutor = Executors.newSingleThreadExecutor();
                verifyExecutor.execute(new FileVerifyTask(file, this.downloadUrl, new Handler(Looper.getMainLooper()), this.dialog, 4));
                verifyExecutor.shutdown();
            } else {
                // A missing file after completion is treated as a network problem: a Persian toast
                // asks the user to check their internet connection, and the dialog is cancelled.
                Toast.makeText(this.context, "لطفا ارتباط اینترنتی خود را بررسی نمایید!!!", Toast.LENGTH_SHORT).show();
                androidx.appcompat.app.AlertDialog alertDialog = this.dialog;
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.cancel();
                }
                return;
            }
            // The second exists() check passes unless the file vanished in between; the unpack
            // task is then queued and the method returns without touching the dialog.
            if (file.exists()) {
                if (this.autoOpen) {
                    ExecutorService unpackExecutor = Executors.newSingleThreadExecutor();
                    unpackExecutor.execute(new FileUnpackTask(this.file, this.secondaryUrl, new Handler(Looper.getMainLooper()), this.dialog, this.context, this.attempt, this.iconButton));
                    unpackExecutor.shutdown();
                    return;
                }
                androidx.appcompat.app.AlertDialog alertDialog2 = this.dialog;
                if (alertDialog2 != null && alertDialog2.isShowing()) {
                    alertDialog2.cancel();
                }
                Toast.makeText(this.context, "دانلود با موفقیت انجام شد", Toast.LENGTH_SHORT).show();
                return;
            }
            if (file.exists()) {
                file.delete();
            }
            // Reached only if the file disappeared after the first check; the same connection
            // toast is shown and the dialog is cancelled.
            Toast.makeText(this.context, "لطفا ارتباط اینترنتی خود را بررسی نمایید!!!", Toast.LENGTH_SHORT).show();
            androidx.appcompat.app.AlertDialog alertDialog3 = this.dialog;
            if (alertDialog3 != null && alertDialog3.isShowing()) {
                alertDialog3.cancel();
            }
        } catch (Exception e) {
            // Any Exception from the file checks, executors or toasts is printed and swallowed, so
            // it does not reach the downloader.
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(String error) {
        // Throws if error is null, before any view changes.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        // 0 is View.VISIBLE; the error button appears while the error-stage views are dimmed to
        // alpha 0.1.
        this.errorButton.setVisibility(0);
        this.errorStatusText.setText("Error!!!");
        this.errorIndicator.setAlpha(0.1f);
        this.errorInfoText.setAlpha(0.1f);
        this.errorDetailText.setAlpha(0.1f);
        System.out.println("kDownloader onError");
    }

    @Override
    public final void onPause() {
        System.out.println("kDownloader onPause");
    }
}
