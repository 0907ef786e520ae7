/*
 * Updates a download dialog's views from downloader callbacks and starts extraction when the
 * download ends. onStart, onProgress and onError each update their own group of views passed to
 * the constructor, and onPause only logs. onCompleted either hands the zip to an UnzipTask on a
 * one-shot background thread, which also receives the dialog, or, when the file is missing, shows
 * a toast and cancels the dialog. The callbacks touch views directly, so the downloader has to
 * call them on the main thread.
 */
package app.countdown;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.obbefen.persepoliscalendar.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import workers.UnzipTask;

public final class DownloadProgressListener implements downloader.DownloadListener {

    public final MaterialButton actionButton;
    public final TextView statusText;
    public final LinearProgressIndicator progressIndicator;
    public final TextView sizeLabel;
    public final TextView speedLabel;
    public final TextView progressStatusText;
    public final LinearProgressIndicator progressPercentBar;
    public final TextView percentText;
    public final TextView sizeProgressText;
    public final MaterialButton retryButton;
    public final TextView errorStatusText;
    public final LinearProgressIndicator errorProgressIndicator;
    public final TextView errorLabel;
    public final TextView errorSpeedLabel;
    /**
     * zipFile is the archive checked on completion; zipName and targetFolder are passed on to
     * UnzipTask only.
     */
    public final File zipFile;
    public final TextView unzippingText;
    public final Context context;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final String zipName;
    public final File targetFolder;

    public DownloadProgressListener(MaterialButton actionButton, TextView statusText,
                                    LinearProgressIndicator progressIndicator,
                                    TextView sizeLabel, TextView speedLabel,
                                    TextView progressStatusText, LinearProgressIndicator progressPercentBar,
                                    TextView percentText, TextView sizeProgressText, MaterialButton retryButton,
                                    TextView errorStatusText, LinearProgressIndicator errorProgressIndicator,
                                    TextView errorLabel, TextView errorSpeedLabel, File zipFile,
                                    TextView unzippingText, Context context, androidx.appcompat.app.AlertDialog dialog,
                                    String zipName, File targetFolder) {
        this.actionButton = actionButton;
        this.statusText = statusText;
        this.progressIndicator = progressIndicator;
        this.sizeLabel = sizeLabel;
        this.speedLabel = speedLabel;
        this.progressStatusText = progressStatusText;
        this.progressPercentBar = progressPercentBar;
        this.percentText = percentText;
        this.sizeProgressText = sizeProgressText;
        this.retryButton = retryButton;
        this.errorStatusText = errorStatusText;
        this.errorProgressIndicator = errorProgressIndicator;
        this.errorLabel = errorLabel;
        this.errorSpeedLabel = errorSpeedLabel;
        this.zipFile = zipFile;
        this.unzippingText = unzippingText;
        this.context = context;
        this.dialog = dialog;
        this.zipName = zipName;
        this.targetFolder = targetFolder;
    }

    @Override
    public final void onStart() {
        // Hides the action button and raises the indicator and labels to full opacity, while
        // onError dims its own group to 0.1.
        actionButton.setVisibility(View.GONE);
        statusText.setText("Started");
        progressIndicator.setAlpha(1.0f);
        sizeLabel.setAlpha(1.0f);
        speedLabel.setAlpha(1.0f);
    }

    @Override
    public final void onProgress(int percent, long downloaded, long total) {
        progressStatusText.setText("In Progress");
        progressPercentBar.setProgress(percent);
        percentText.setText(percent + "/100");
        sizeProgressText.setText(FormatUtils.formatFileSize(downloaded) + " / " + FormatUtils.formatFileSize(total));
    }

    @Override
    public final void onCompleted() {
        try {
            System.out.println("kDownloader onCompleted");
            if (zipFile.exists()) {
                unzippingText.setText("Unzipping...");
                // A single-thread executor runs UnzipTask off the UI thread, with a Handler bound
                // to the main looper; shutdown() still lets the queued task finish and then ends
                // the thread.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                Handler handler = new Handler(Looper.getMainLooper());
                executor.execute(new UnzipTask(zipFile, zipName, handler, targetFolder, context, dialog));
                executor.shutdown();
                // Returns early so the dialog stays open; UnzipTask holds the dialog from here on.
                return;
            } else {
                // A missing zip falls through to the dialog cancel below.
                Toast.makeText(context, R.string.zip_file_issue, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Local copy of the dialog field as a Dialog; cancel() runs only while it is showing, and
        // its exceptions are printed.
        Dialog dialog = this.dialog;
        if (dialog == null) return;
        try {
            if (dialog.isShowing()) {
                dialog.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(String error) {
        // Shows the retry button and dims the error-stage views to 10% opacity.
        retryButton.setVisibility(View.VISIBLE);
        errorStatusText.setText("Error!!!");
        errorProgressIndicator.setAlpha(0.1f);
        errorLabel.setAlpha(0.1f);
        errorSpeedLabel.setAlpha(0.1f);
        System.out.println("kDownloader onError");
    }

    @Override
    public final void onPause() {
        System.out.println("kDownloader onPause");
    }

}
