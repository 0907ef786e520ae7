/*
 * Two-step task deletion for dialog buttons. With kind 0, a click opens a confirmation dialog. Its
 * positive button is a new instance of this class with kind 1, and its negative button is an
 * EmptyDialogListener. The kind-1 instance deletes the task by id through DatabaseHelper and then
 * rebuilds the fragment's view pager, so the list no longer shows it.
 */
package app.plan.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.DialogInterface;

import app.obbefen.persepoliscalendar.R;
import app.obbefen.persepoliscalendar.ui.tools.plan.TaskFragment;

import app.tasks2.EmptyDialogListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.db.DatabaseHelper;

import model.BookmarkItem;

public final class TaskDialogClickListener implements DialogInterface.OnClickListener {
    // 0 asks for confirmation, any other value deletes the task.
    public final int kind;
    public final Context context;
    public final BookmarkItem item;
    public final TaskFragment fragment;


    public TaskDialogClickListener(Context context2, BookmarkItem bookmarkItem, TaskFragment taskFragment, int i) {
        this.kind = i;
        this.context = context2;
        this.item = bookmarkItem;
        this.fragment = taskFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Context context2 = this.context;
        BookmarkItem bookmarkItem = this.item;
        TaskFragment taskFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(context2, "$context");
                Intrinsics.checkNotNullParameter(bookmarkItem, "$item");
                Intrinsics.checkNotNullParameter(taskFragment, "this$0");
                MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(context2);
                alertDialogBuilder.setTitle(R.string.delete_task);
                alertDialogBuilder.setMessage(R.string.alert_delete_task);
                // Passing 1 makes the confirming click take the delete branch; passing 0 would
                // only open another confirmation.
                alertDialogBuilder.setPositiveButton(context2.getString(R.string.delete_task), new TaskDialogClickListener(context2, bookmarkItem, taskFragment, 1));
                alertDialogBuilder.setNegativeButton(context2.getString(R.string.disagree), new EmptyDialogListener(6));
                alertDialogBuilder.show();
                return;
            default:
                Intrinsics.checkNotNullParameter(context2, "$context");
                Intrinsics.checkNotNullParameter(bookmarkItem, "$item");
                Intrinsics.checkNotNullParameter(taskFragment, "this$0");
                // Deletion uses only the item's id; the other fields of the item are ignored.
                new DatabaseHelper(context2, 10).deleteTask(bookmarkItem.id);
                taskFragment.setupViewPager();
                return;
        }
    }
}
