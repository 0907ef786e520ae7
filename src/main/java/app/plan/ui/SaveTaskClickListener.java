/*
 * Handles the save button of a task edit dialog. On click it reads the three text inputs and
 * builds a new BookmarkItem with the edited task's id, the model from an IntRef and two time
 * strings from ObjectRefs. It then writes that item with DatabaseHelper.updateTask and rebuilds
 * the fragment's view pager. Because the model and times sit in mutable Ref holders, the values
 * saved are whatever other code wrote into them before the click, not the values present at
 * construction.
 */
package app.plan.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import android.content.Context;
import android.content.DialogInterface;

import app.obbefen.persepoliscalendar.ui.tools.plan.TaskFragment;

import com.google.android.material.textfield.TextInputEditText;

import model.BookmarkItem;

import app.db.DatabaseHelper;

public final class SaveTaskClickListener implements DialogInterface.OnClickListener {
    public final TextInputEditText titleInput;
    public final TextInputEditText descriptionInput;
    public final TextInputEditText locationInput;
    public final BookmarkItem item;
    public final IntRef model;
    /**
     * Its element is cast to String at save time, so anything else stored there throws
     * ClassCastException.
     */
    public final ObjectRef startTime;
    public final ObjectRef endTime;
    public final Context context;
    public final TaskFragment fragment;


    public SaveTaskClickListener(TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, BookmarkItem bookmarkItem, IntRef taskModel, ObjectRef timeHolder, ObjectRef timeHolder2, Context context, TaskFragment taskFragment) {
        this.titleInput = textInputEditText;
        this.descriptionInput = textInputEditText2;
        this.locationInput = textInputEditText3;
        this.item = bookmarkItem;
        this.model = taskModel;
        this.startTime = timeHolder;
        this.endTime = timeHolder2;
        this.context = context;
        this.fragment = taskFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BookmarkItem bookmarkItem = this.item;
        Intrinsics.checkNotNullParameter(bookmarkItem, "$item");
        IntRef taskModel = this.model;
        Intrinsics.checkNotNullParameter(taskModel, "$model");
        ObjectRef timeHolder = this.startTime;
        Intrinsics.checkNotNullParameter(timeHolder, "$startTime");
        ObjectRef timeHolder2 = this.endTime;
        Intrinsics.checkNotNullParameter(timeHolder2, "$endTime");
        Context context2 = this.context;
        Intrinsics.checkNotNullParameter(context2, "$context");
        TaskFragment taskFragment = this.fragment;
        Intrinsics.checkNotNullParameter(taskFragment, "this$0");
        TextInputEditText textInputEditText = this.titleInput;
        // String.valueOf turns a null Editable into the text "null" rather than failing.
        String valueOf = String.valueOf(textInputEditText.getText());
        String valueOf2 = String.valueOf(this.descriptionInput.getText());
        String valueOf3 = String.valueOf(this.locationInput.getText());
        BookmarkItem bookmarkItem2 = new BookmarkItem();
        // Only the id is copied from the original item, so the update targets the same row; every
        // other field comes from the dialog or the Ref holders.
        bookmarkItem2.id = bookmarkItem.id;
        bookmarkItem2.title = valueOf;
        bookmarkItem2.content = valueOf2;
        bookmarkItem2.subject = valueOf3;
        bookmarkItem2.model = taskModel.element;
        bookmarkItem2.timeStart = (String) timeHolder.element;
        bookmarkItem2.timeEnd = (String) timeHolder2.element;
        new DatabaseHelper(context2, 10).updateTask(bookmarkItem2);
        // Rebuilding the pager after the write makes the screen show the updated task.
        taskFragment.setupViewPager();
    }
}
