/*
 * Deletes a task in two steps. A listener built with mode 0 asks for confirmation in a new dialog.
 * That dialog's delete button carries a second listener in mode 1, with the same context, item and
 * fragment. Mode 1 removes the task and its check-off records from the database, then refreshes
 * the fragment's list.
 */
package summary;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.db.DatabaseHelper;

import app.tasks2.EmptyDialogListener;

import android.content.Context;
import android.content.DialogInterface;

import app.obbefen.persepoliscalendar.R;

import model.BookmarkItem;

public final class DeleteClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final BookmarkItem item;
    public final Context context;
    public final SummaryFragment fragment;

    public DeleteClickListener(Context context, BookmarkItem item, SummaryFragment fragment, int mode) {
        this.mode = mode;
        this.context = context;
        this.item = item;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SummaryFragment fragment = this.fragment;
        BookmarkItem item = this.item;
        Context context = this.context;
        switch (mode) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                builder.setTitle(R.string.delete);
                builder.setMessage(R.string.dialog_event_delete_message);
                String title = context.getString(R.string.delete);
                // The confirming button reuses this class in mode 1, so nothing is deleted until
                // the second tap.
                DialogInterface.OnClickListener listener = new DeleteClickListener(context, item, fragment, 1);
                builder.setPositiveButton(title, listener);
                String string = context.getString(R.string.close);
                EmptyDialogListener listener2 = new EmptyDialogListener(6);
                builder.setNegativeButton(string, listener2);
                builder.show();
            }
            default -> {
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                DatabaseHelper dba = new DatabaseHelper(context, 10);
                // The task row goes first, then the records stored under model 1003 for this id,
                // the same key EventAdapter reads to tick the task's checkbox.
                dba.deleteTask(item.id);
                dba = new DatabaseHelper(context, 8);
                dba.deleteBookmark(1003, item.id);
                // This runs after both deletions, so the rebuilt list no longer contains the task.
                fragment.bindViews();
            }
        }
    }
}
