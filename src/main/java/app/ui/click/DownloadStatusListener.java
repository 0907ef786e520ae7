/*
 * Updates a download dialog's stage views from downloader callbacks and, on completion, reports
 * only the result, with no verification or unpacking. onStart hides the start button and brightens
 * the start views, onProgress writes the percent and byte counts, and onError shows the error
 * button and dims the error views. onCompleted shows a success toast and sets the download icon on
 * iconButton when the file exists, shows a connection-check toast otherwise, and cancels the
 * dialog if it is present and showing.
 */
package app.ui.click;
import app.obbefen.persepoliscalendar.R;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.io.File;

import downloader.DownloadListener;

public final class DownloadStatusListener implements DownloadListener {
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
    public final MaterialButton iconButton;
    public final androidx.appcompat.app.AlertDialog dialog;

    public DownloadStatusListener(MaterialButton button, TextView textView, LinearProgressIndicator indicator, TextView textView2, TextView textView3, TextView textView4, LinearProgressIndicator indicator2, TextView textView5, TextView textView6, MaterialButton button2, TextView textView7, LinearProgressIndicator indicator3, TextView textView8, TextView textView9, File file, Context context, MaterialButton iconButton, androidx.appcompat.app.AlertDialog dialog) {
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
        this.iconButton = iconButton;
        this.dialog = dialog;
    }

    @Override
    public final void onStart() {
        // 8 is View.GONE, and full alpha on the start-stage views marks that stage as active.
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
        // For example, progress 42 gives "42/100", and the byte line shows downloaded / total as
        // formatted by DownloadHolder.format.
        this.percentText.setText(progress + "/100");
        this.bytesText.setText(DownloadHolder.format(downloadedBytes) + " / " + DownloadHolder.format(totalBytes));
    }

    @Override
    public final void onCompleted() {
        try {
            System.out.println("kDownloader onCompleted");
            // The file's existence is the only success test, and its contents are not checked
            // here.
            if (this.file.exists()) {
                Toast.makeText(this.context, "دانلود با موفقیت انجام شد", Toast.LENGTH_SHORT).show();
                this.iconButton.setIconResource(R.drawable.download);
            } else {
                // A missing file gets a Persian toast asking the user to check their internet
                // connection.
                Toast.makeText(this.context, "لطفا ارتباط اینترنتی خود را بررسی نمایید!!!", Toast.LENGTH_SHORT).show();
            }
            androidx.appcompat.app.AlertDialog alertDialog = this.dialog;
            // A null dialog ends the method after the toast; otherwise the dialog is cancelled
            // only if it is still showing.
            if (alertDialog == null) {
                return;
            }
            if (alertDialog.isShowing()) {
                alertDialog.cancel();
            }
        } catch (Exception e) {
            // Any Exception from the toast, icon or dialog calls is printed and swallowed.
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
