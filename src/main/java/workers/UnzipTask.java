/*
 * Extracts a zip archive into a folder on the calling thread, then reports back through a Handler.
 * run calls unzip. On any exception it logs and posts fail, which deletes targetFile if present,
 * shows a short toast and then runs finish. On success it posts finish directly. finish logs
 * whether targetFile exists, deletes the archive and cancels the dialog if it is showing, so the
 * archive is removed on both paths.
 */
package workers;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import app.obbefen.persepoliscalendar.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks a downloaded content database (e.g. databases/ashpazi.zip) into the databases folder on
 * a worker thread, then, on the handler's thread, deletes the archive and closes the download
 * dialog. Entry names are appended to destDir (which ends with a separator) and must stay inside it.
 */
public final class UnzipTask implements Runnable {
    public final File zipFile;
    public final String destDir;
    public final Handler handler;
    public final File targetFile;
    public final Context context;
    public final Dialog dialog;

    public UnzipTask(File zipFile, String destDir, Handler handler, File targetFile, Context context, Dialog dialog) {
        this.zipFile = zipFile;
        this.destDir = destDir;
        this.handler = handler;
        this.targetFile = targetFile;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        try {
            unzip(zipFile, destDir);
        } catch (Exception e) {
            Log.e("Decompress", "unzip", e);
            handler.post(this::fail);
            return;
        }
        handler.post(this::finish);
    }

    private void fail() {
        if (targetFile.exists()) {
            targetFile.delete();
        }
        Toast.makeText(context, R.string.zip_file_issue, Toast.LENGTH_SHORT).show();
        finish();
    }

    /** Extracts every entry of zip into destDir; a name leaving destDir stops with an exception. */
    public static void unzip(File zip, String destDir) throws Exception {
        // Every output path must start with this prefix: the canonical destination plus a
        // separator. The trailing separator stops a sibling such as "db2" from passing for "db".
        String root = new File(destDir).getCanonicalPath() + File.separator;
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = in.getNextEntry()) != null) {
                // destDir is concatenated rather than joined, so it must end with a separator. For
                // example, "a/" plus "x.db" gives "a/x.db", while "a" would give "ax.db".
                File out = new File(destDir + entry.getName());
                // An entry such as "../x.db" resolves outside root and aborts the whole
                // extraction, but files written before it stay on disk.
                if (!out.getCanonicalPath().startsWith(root)) {
                    throw new FileNotFoundException("Invalid path");
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                File parent = out.getParentFile();
                if (parent != null && !parent.isDirectory()) {
                    parent.mkdirs();
                }
                // in.read returns -1 at the end of the current entry, so each pass of this loop
                // copies exactly one entry.
                try (FileOutputStream os = new FileOutputStream(out)) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        os.write(buffer, 0, read);
                    }
                }
                in.closeEntry();
            }
        }
    }

    private void finish() {
        Log.i("Decompress", "Completed: " + targetFile + " " + targetFile.exists());
        if (zipFile.exists()) {
            zipFile.delete();
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }
}
