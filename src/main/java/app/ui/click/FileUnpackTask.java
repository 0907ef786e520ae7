/*
 * Unpacks a zip archive into a destination folder, rejecting any entry whose path would leave it,
 * then deletes the archive whether or not unpacking worked. run does the file work on the calling
 * thread, then posts one step to the handler. That step cancels the progress dialog if it is
 * showing, then either hides the row's button on success or shows a short toast on failure. Any
 * exception, including a bad entry path, makes the whole unpack a failure, though entries already
 * written stay on disk.
 */
package app.ui.click;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Extracts a downloaded poet database archive (&lt;author&gt;.zip, giving &lt;author&gt;.gdb) into destDir on a
 * worker thread, deletes the archive, then on the handler's thread closes the progress dialog and hides the
 * row's download button. position is the row the download started from.
 */
public final class FileUnpackTask implements Runnable {
    public final File zipFile;
    public final String destDir;
    public final Handler handler;
    public final AlertDialog dialog;
    public final Context context;
    public final int position;
    public final MaterialButton rowButton;

    public FileUnpackTask(File zipFile, String destDir, Handler handler, AlertDialog dialog, Context context, int position, MaterialButton rowButton) {
        this.zipFile = zipFile;
        this.destDir = destDir;
        this.handler = handler;
        this.dialog = dialog;
        this.context = context;
        this.position = position;
        this.rowButton = rowButton;
    }

    @Override
    public void run() {
        boolean unpacked = false;
        try {
            File dir = new File(destDir);
            // The trailing separator stops a sibling prefix from passing: with destDir
            // /data/poets, the entry ../poets2/a resolves to /data/poets2/a, which does not start
            // with /data/poets/.
            String root = dir.getCanonicalPath() + File.separator;
            try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipFile))) {
                ZipEntry entry;
                // One 8 KB buffer is reused for every entry.
                byte[] buffer = new byte[8192];
                while ((entry = in.getNextEntry()) != null) {
                    File out = new File(dir, entry.getName());
                    // entries must stay inside destDir
                    if (!out.getCanonicalPath().startsWith(root)) {
                        // Caught by the outer catch, so unpacked stays false and the remaining
                        // entries are skipped.
                        throw new FileNotFoundException("Invalid path");
                    }
                    if (entry.isDirectory()) {
                        out.mkdirs();
                        continue;
                    }
                    // Parent folders are made for files whose directory entries come later or not
                    // at all.
                    File parent = out.getParentFile();
                    if (parent != null && !parent.isDirectory()) {
                        parent.mkdirs();
                    }
                    try (FileOutputStream os = new FileOutputStream(out)) {
                        int read;
                        // read returns -1 at the end of the current entry, not at the end of the
                        // archive.
                        while ((read = in.read(buffer)) != -1) {
                            os.write(buffer, 0, read);
                        }
                    }
                    in.closeEntry();
                }
            }
            unpacked = true;
        } catch (Exception e) {
            Log.e("Decompress", "unzip", e);
        }
        // The archive is removed on success and failure alike.
        zipFile.delete();
        // A final copy is needed because the lambda cannot capture the reassigned unpacked.
        final boolean done = unpacked;
        handler.post(() -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            }
            if (done) {
                if (rowButton != null) {
                    rowButton.setVisibility(View.GONE);
                }
            } else {
                Toast.makeText(context, "لطفا ارتباط اینترنتی خود را بررسی نمایید!!!", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
