/*
 * Finishes a book download on the handler's thread: it deletes the archive, opens ReadingActivity
 * with the book's title, author and link as extras, and closes the progress dialog. outputFile is
 * checked only after the activity has been started, so a missing file still opens the reader and
 * also shows a short toast.
 */
package library;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import app.obbefen.persepoliscalendar.ui.tools.roman.ReadingActivity;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

/**
 * Posted by UnzipTask to its handler after a successful extraction.
 */
public final class OpenBookTask implements Runnable {
    public final File zipFile;
    public final Context context;
    public final String title;
    public final String author;
    public final String link;
    public final File outputFile;
    public final AlertDialog dialog;

    public OpenBookTask(File zipFile, Context context, String title, String author, String link, File outputFile, AlertDialog dialog) {
        this.zipFile = zipFile;
        this.context = context;
        this.title = title;
        this.author = author;
        this.link = link;
        this.outputFile = outputFile;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        Log.i("Decompress", "Completed.");
        // The archive is no longer needed once extracted.
        if (zipFile.exists()) {
            zipFile.delete();
        }
        Context context = this.context;
        Intent intent = new Intent(context, ReadingActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("author", author);
        intent.putExtra("link", link);
        context.startActivity(intent);
        if (!outputFile.exists()) {
            Toast.makeText(context, 2132017282, 0).show();
        }
        AlertDialog alertDialog = dialog;
        // The dialog may be null, and it is cancelled only while it is still showing, so a dialog
        // already closed elsewhere is left alone.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.cancel();
        }
    }
}
