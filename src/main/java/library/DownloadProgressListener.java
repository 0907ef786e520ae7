/*
 * Reflects a book download in a dialog's views and starts extraction once the archive has arrived.
 * onStart and onProgress update the start and progress views, and onError shows the retry button
 * and dims the error views. onCompleted passes zipFile to an UnzipTask on its own thread, and that
 * task later posts to a main-looper Handler, which opens the reader through OpenBookTask or cleans
 * up on failure. The context, dialog, paths and book details are stored only to be passed along,
 * and all fields are set once in the constructor.
 */
package library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import downloader.DownloadListener;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadProgressListener implements DownloadListener {
    public final MaterialButton startButton;
    public final TextView statusText;
    public final LinearProgressIndicator startProgress;
    public final TextView progressLabel;
    public final TextView speedLabel;
    public final String destDir;
    public final MaterialButton retryButton;
    public final TextView errorText;
    public final AlertDialog dialog;
    public final LinearProgressIndicator errorProgress;
    public final TextView errorLabel;
    public final TextView errorHint;
    public final Context context;
    public final TextView sizeText;
    public final String title;
    public final TextView stateText;
    public final String link;
    public final TextView percentText;
    public final LinearProgressIndicator downloadProgress;
    public final File outputFile;
    public final File zipFile;
    public final String author;

    public DownloadProgressListener(MaterialButton startButton, TextView statusText, LinearProgressIndicator startProgress, TextView progressLabel, TextView speedLabel, TextView stateText, LinearProgressIndicator downloadProgress, TextView percentText, TextView sizeText, MaterialButton retryButton, TextView errorText, LinearProgressIndicator errorProgress, TextView errorLabel, TextView errorHint, File zipFile, Context context, AlertDialog dialog, String destDir, String title, String author, String link, File outputFile) {
        this.startButton = startButton;
        this.statusText = statusText;
        this.startProgress = startProgress;
        this.progressLabel = progressLabel;
        this.speedLabel = speedLabel;
        this.stateText = stateText;
        this.downloadProgress = downloadProgress;
        this.percentText = percentText;
        this.sizeText = sizeText;
        this.retryButton = retryButton;
        this.errorText = errorText;
        this.errorProgress = errorProgress;
        this.errorLabel = errorLabel;
        this.errorHint = errorHint;
        this.zipFile = zipFile;
        this.context = context;
        this.dialog = dialog;
        this.destDir = destDir;
        this.title = title;
        this.author = author;
        this.link = link;
        this.outputFile = outputFile;
    }

    @Override
    public final void onStart() {
        // Visibility 8 is View.GONE, so the start button leaves the layout, and the start progress
        // views become fully opaque.
        this.startButton.setVisibility(8);
        this.statusText.setText("Started");
        this.startProgress.setAlpha(1.0f);
        this.progressLabel.setAlpha(1.0f);
        this.speedLabel.setAlpha(1.0f);
    }

    @Override
    public final void onProgress(int progress, long downloaded, long total) {
        this.stateText.setText("In Progress");
        this.downloadProgress.setProgress(progress);
        // Shows progress against a fixed 100, so 42 gives "42/100". The byte counts go through
        // FormatUtils, so 1536 and 3145728 give "1.5 KB / 3.0 MB".
        this.percentText.setText(progress + "/100");
        this.sizeText.setText(FormatUtils.formatSize(downloaded) + " / " + FormatUtils.formatSize(total));
    }

    @Override
    public final void onCompleted() {
        String targetDir = this.destDir;
        try {
            System.out.println((Object) "kDownloader onCompleted");
            if (this.zipFile.exists()) {
                File file = this.zipFile;
                // A new single-thread executor keeps extraction off the calling thread. Calling
                // shutdown right after execute still lets the queued task run, and then lets the
                // thread end.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                // The Handler is bound to the main looper, so UnzipTask's follow-up step, which
                // shows toasts, starts an activity and cancels the dialog, runs on the UI thread.
                executor.execute(new UnzipTask(file, targetDir, new Handler(Looper.getMainLooper()), this.context, this.title, this.author, this.link, this.outputFile, this.dialog));
                executor.shutdown();
                return;
            }
            // With no archive there is nothing to extract, so a short toast of string resource
            // 2132017282 is shown and the dialog is closed below.
            Toast.makeText(this.context, 2132017282, 0).show();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        AlertDialog alertDialog = this.dialog;
        if (alertDialog == null) {
            return;
        }
        try {
            if (alertDialog.isShowing()) {
                alertDialog.cancel();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public final void onError(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Visibility 0 is View.VISIBLE. The error argument itself is not displayed; only a fixed
        // label is.
        this.retryButton.setVisibility(0);
        this.errorText.setText("Error!!!");
        this.errorProgress.setAlpha(0.1f);
        this.errorLabel.setAlpha(0.1f);
        this.errorHint.setAlpha(0.1f);
        System.out.println((Object) "kDownloader onError");
    }

    @Override
    public final void onPause() {
        System.out.println((Object) "kDownloader onPause");
    }
}
