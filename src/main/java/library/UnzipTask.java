/*
 * Turns a zip archive into files under destDir, checking each entry's resolved path before
 * anything is created for it. Targets are built by joining destDir and the entry name as strings,
 * so destDir needs a trailing separator. With "/data/books", the file entry "a.txt" becomes
 * "/data/booksa.txt", fails the check, and the whole extraction goes to fail. The title, author,
 * link, outputFile and dialog are only carried through to OpenBookTask or used by fail.
 */
package library;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.obbefen.persepoliscalendar.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * Extracts zipFile into destDir on a worker thread, then posts OpenBookTask to handler; after an
 * error it posts fail instead.
 */
public final class UnzipTask implements Runnable {
    public final File zipFile;
    public final String destDir;
    public final Handler handler;
    public final Context context;
    public final String title;
    public final String author;
    public final String link;
    public final File outputFile;
    public final AlertDialog dialog;

    public UnzipTask(File zipFile, String destDir, Handler handler, Context context, String title, String author, String link, File outputFile, AlertDialog dialog) {
        this.zipFile = zipFile;
        this.destDir = destDir;
        this.handler = handler;
        this.context = context;
        this.title = title;
        this.author = author;
        this.link = link;
        this.outputFile = outputFile;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        String canonicalPath;
        // Any exception, including a rejected path, stops extraction; the partial book is then
        // removed and the reader is not opened.
        try (ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipFile))) {
            while (true) {
                // getNextEntry returns null after the last entry, so an archive with no entries
                // goes straight to OpenBookTask with nothing written.
                ZipEntry nextEntry = zipInputStream.getNextEntry();
                if (nextEntry == null) {
                    zipInputStream.close();
                    break;
                } else {
                    Log.v("Decompress", "Unzipping " + nextEntry.getName());
                    if (nextEntry.isDirectory()) {
                        File file = new File(destDir + nextEntry.getName());
                        // The canonical form resolves ".." parts, so the entry "../x/" under
                        // "/data/books/" becomes "/data/x" and is rejected.
                        canonicalPath = file.getCanonicalPath();
                        Intrinsics.checkNotNull(canonicalPath);
                        // entries must stay inside destDir
                        if (!StringsKt.startsWith(canonicalPath, destDir, false)) {
                            throw new FileNotFoundException("Invalid path");
                        }
                        // A directory that already exists is left as it is; mkdirs also creates
                        // any missing parent folders.
                        if (!file.isDirectory()) {
                            file.mkdirs();
                        }
                    } else {
                        File outFile = new File(destDir + nextEntry.getName());
                        // File entries are compared with destDir's own canonical path plus a
                        // separator, so a sibling such as "/data/books2/a" does not count as
                        // inside "/data/books".
                        if (!outFile.getCanonicalPath().startsWith(new File(destDir).getCanonicalPath() + File.separator)) {
                            throw new FileNotFoundException("Invalid path");
                        }
                        // The parent folder is created if no earlier directory entry made it. For
                        // example, destDir "/data/books/" plus "a/b.txt" writes /data/books/a/b.txt.
                        outFile.getParentFile().mkdirs();
                        try (FileOutputStream fileOutputStream = new FileOutputStream(destDir + nextEntry.getName())) {
                        // The entry is copied in 8192-byte chunks; read returns -1 at the end of
                        // the current entry, not at the end of the archive.
                        byte[] buffer = new byte[8192];
                        while (true) {
                            int read = zipInputStream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, read);
                        }
                        fileOutputStream.close();
                        }
                        zipInputStream.closeEntry();
                    }
                }
            }
        } catch (Exception e) {
            Log.e("Decompress", "unzip", e);
            // fail shows a toast and cancels the dialog, so it is posted to the handler rather
            // than run on this worker thread.
            handler.post(this::fail);
            return;
        }
        // This is reached only when every entry was extracted without an exception.
        OpenBookTask openBookTask = new OpenBookTask(zipFile, context, title, author, link, outputFile, dialog);
        handler.post(openBookTask);
    }

    private void fail() {
        // Both the archive and outputFile are removed before the R.string.zip_file_issue toast
        // appears.
        if (zipFile.exists()) {
            zipFile.delete();
        }
        if (outputFile.exists()) {
            outputFile.delete();
        }
        Toast.makeText(context, R.string.zip_file_issue, 0).show();
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }
}
