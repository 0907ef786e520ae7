/*
 * Updates the views of the wallpaper download dialog from the downloader's callbacks, with one
 * group of views per stage. onStart hides a button and brings the start row to full opacity.
 * onProgress rewrites percent and sizes on every call. onError dims its row and shows its button.
 * onCompleted closes the dialog and opens the finished wallpaper through the activity by its link.
 * onPause does nothing, so a pause leaves the dialog as it was.
 */
package app.tasks2;

import android.app.Dialog;
import android.widget.TextView;

import app.obbefen.persepoliscalendar.ui.tools.wallpaper.WallActivity;
import app.ui.click.DownloadHolder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import downloader.DownloadListener;

/**
 * Drives the wallpaper download dialog: start, progress (percent and sizes), error with the retry button; on
 * completion dismisses the dialog and shows the downloaded wallpaper.
 */
public final class DownloadProgressListener implements DownloadListener {
    public final MaterialButton actionButton;
    public final TextView statusText;
    public final LinearProgressIndicator startIndicator;
    public final TextView startSizeText;
    public final TextView startSpeedText;
    public final TextView progressStatusText;
    public final LinearProgressIndicator progressIndicator;
    public final TextView progressSizeText;
    public final TextView progressSpeedText;
    public final MaterialButton errorButton;
    public final TextView errorStatusText;
    public final LinearProgressIndicator errorIndicator;
    public final TextView errorSizeText;
    public final TextView errorSpeedText;
    public final Dialog dialog;
    public final WallActivity activity;
    public final String link;

    public DownloadProgressListener(MaterialButton actionButton, TextView statusText, LinearProgressIndicator startIndicator,
                                    TextView startSizeText, TextView startSpeedText, TextView progressStatusText,
                                    LinearProgressIndicator progressIndicator, TextView progressSizeText, TextView progressSpeedText,
                                    MaterialButton errorButton, TextView errorStatusText, LinearProgressIndicator errorIndicator,
                                    TextView errorSizeText, TextView errorSpeedText, Dialog dialog, WallActivity activity, String link) {
        this.actionButton = actionButton;
        this.statusText = statusText;
        this.startIndicator = startIndicator;
        this.startSizeText = startSizeText;
        this.startSpeedText = startSpeedText;
        this.progressStatusText = progressStatusText;
        this.progressIndicator = progressIndicator;
        this.progressSizeText = progressSizeText;
        this.progressSpeedText = progressSpeedText;
        this.errorButton = errorButton;
        this.errorStatusText = errorStatusText;
        this.errorIndicator = errorIndicator;
        this.errorSizeText = errorSizeText;
        this.errorSpeedText = errorSpeedText;
        this.dialog = dialog;
        this.activity = activity;
        this.link = link;
    }

    @Override
    public void onStart() {
        // 8 is View.GONE: the button leaves the layout while the download runs.
        actionButton.setVisibility(8);
        statusText.setText("Started");
        // Full alpha marks the start row as active; onError sets its own row to 0.1.
        startIndicator.setAlpha(1.0f);
        startSizeText.setAlpha(1.0f);
        startSpeedText.setAlpha(1.0f);
    }

    @Override
    public void onProgress(int progress, long downloadedBytes, long totalBytes) {
        progressStatusText.setText("In Progress");
        progressIndicator.setProgress(progress);
        // progress is read as a percentage and shown beside the bar as, for example, 42/100.
        progressSpeedText.setText(progress + "/100");
        // Sizes go through DownloadHolder.format, so 1536 of 3145728 bytes reads "1.5 KB / 3.0
        // MB".
        progressSizeText.setText(DownloadHolder.format(downloadedBytes) + " / " + DownloadHolder.format(totalBytes));
    }

    @Override
    public void onCompleted() {
        // The dialog is dismissed only while showing; the wallpaper is shown either way.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        activity.showWallpaper(link);
    }

    @Override
    public void onError(String error) {
        // 0 is View.VISIBLE. The 0.1 alpha below greys out the bar and texts without removing them
        // from the layout.
        errorButton.setVisibility(0);
        errorStatusText.setText("Error!!!");
        errorIndicator.setAlpha(0.1f);
        errorSizeText.setAlpha(0.1f);
        errorSpeedText.setAlpha(0.1f);
    }

    @Override
    public void onPause() {
    }
}
