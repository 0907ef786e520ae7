/*
 * Handles the dialog buttons for deleting a birthday entry in two steps. Any kind other than 0
 * opens a confirmation dialog. Its positive button is a new listener of this class with kind 0,
 * and its negative button is an EmptyDialogListener. Kind 0 deletes the task row with the item's
 * id and then asks the activity to reload its list, so the removed entry disappears from the
 * screen.
 */
package app.ui.dates;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.DialogInterface;

import app.db.DatabaseHelper;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.obbefen.persepoliscalendar.ui.tools.birthday.BirthdayActivity;
import model.BookmarkItem;
import app.tasks2.EmptyDialogListener;

public final class BirthdayDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Context context;
    public final BookmarkItem item;
    public final BirthdayActivity activity;

    public BirthdayDialogClickListener(Context context, BookmarkItem bookmarkItem, BirthdayActivity birthdayActivity, int kind) {
        this.kind = kind;
        this.context = context;
        this.item = bookmarkItem;
        this.activity = birthdayActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        BirthdayActivity birthdayActivity = this.activity;
        BookmarkItem bookmarkItem = this.item;
        Context context = this.context;
        // Kind 0 is the confirmed delete, and every other value shows the confirmation first.
        switch (this.kind) {
            case 0:
                int defaultState = BirthdayActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(bookmarkItem, "$item");
                Intrinsics.checkNotNullParameter(birthdayActivity, "this$0");
                // The row is deleted before the reload so that loadBirthdays no longer finds it.
                new DatabaseHelper(context, 10).deleteTask(bookmarkItem.id);
                birthdayActivity.loadBirthdays(context);
                return;
            default:
                int initialState = BirthdayActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(bookmarkItem, "$item");
                Intrinsics.checkNotNullParameter(birthdayActivity, "this$0");
                MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(context);
                alertDialogBuilder.setTitle(2132017532);
                alertDialogBuilder.setMessage(2132017533);
                // The positive button reuses the title's string resource as its label and passes
                // the same context, item and activity on to the delete step.
                alertDialogBuilder.setPositiveButton(context.getString(2132017532), new BirthdayDialogClickListener(context, bookmarkItem, birthdayActivity, 0));
                alertDialogBuilder.setNegativeButton(context.getString(2132017238), new EmptyDialogListener(2));
                alertDialogBuilder.show();
                return;
        }
    }
}
