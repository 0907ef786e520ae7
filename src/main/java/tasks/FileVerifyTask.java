package tasks;

import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Checks on a worker thread that a downloaded archive (a poet database zip, see
 * app.ui.click.DownloadCompletionListener) opens and lists its entries. A damaged archive is logged
 * and the progress dialog is closed on the handler's thread. kind is the merged runnable's kind
 * (4: downloaded database archive).
 */
public final class FileVerifyTask implements Runnable {
    public final File file;
    public final String targetDir;
    public final Handler handler;
    public final AlertDialog dialog;
    public final int kind;

    public FileVerifyTask(File file, String targetDir, Handler handler, AlertDialog dialog, int kind) {
        this.file = file;
        this.targetDir = targetDir;
        this.handler = handler;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        try (ZipFile zip = new ZipFile(file)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                Log.v("Decompress", "Archive entry " + entries.nextElement().getName());
            }
        } catch (Exception e) {
            Log.e("Decompress", "damaged archive " + file, e);
            handler.post(() -> {
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                }
            });
        }
    }
}
