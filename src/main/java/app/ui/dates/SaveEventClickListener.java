/*
 * Handles the save button of an add dialog. It reads the dialog's text fields, builds a new
 * BookmarkItem, inserts it as a task through DatabaseHelper and refreshes the owner. The meaning
 * of model, startTime and endTime depends on kind. Kind 0 treats them as year, month and day
 * NumberPickers for a birthday with model 1002 and a BirthdayActivity owner. Kind 1 and the
 * default treat them as an IntRef model and ObjectRef start and end times, with a PlanActivity or
 * TaskFragment owner. Pickers and refs are read when the button is clicked, so choices made after
 * the dialog was built are saved.
 */
package app.ui.dates;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.NumberPicker;

import app.db.DatabaseHelper;
import app.obbefen.persepoliscalendar.ui.tools.birthday.BirthdayActivity;
import app.obbefen.persepoliscalendar.ui.tools.plan.PlanActivity;
import app.obbefen.persepoliscalendar.ui.tools.plan.TaskFragment;
import model.BookmarkItem;

import com.google.android.material.textfield.TextInputEditText;

public final class SaveEventClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final View dialogView;
    public final Context context;
    public final Object model;
    public final Object startTime;
    public final Object endTime;
    public final Object owner;

    /**
     * The Object parameters are cast in onClick, so their types must match the kind passed here.
     */
    public SaveEventClickListener(View view, Object model, Object startTime, Object endTime, Context context, Object owner, int kind) {
        this.kind = kind;
        this.dialogView = view;
        this.model = model;
        this.startTime = startTime;
        this.endTime = endTime;
        this.context = context;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Object owner = this.owner;
        Context context = this.context;
        Object endTime = this.endTime;
        Object startTime = this.startTime;
        Object model = this.model;
        View view = this.dialogView;
        switch (this.kind) {
            case 0:
                int defaultState = BirthdayActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(view, "$dialogView");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // String.valueOf turns a null text into the four letters "null" instead of an
                // empty title.
                String title = String.valueOf(((TextInputEditText) view.findViewById(2131362676)).getText());
                String description = String.valueOf(((TextInputEditText) view.findViewById(2131362670)).getText());
                NumberPicker yearPicker = (NumberPicker) model;
                NumberPicker monthPicker = (NumberPicker) startTime;
                NumberPicker dayPicker = (NumberPicker) endTime;
                BookmarkItem bookmarkItem = new BookmarkItem();
                bookmarkItem.title = title;
                bookmarkItem.content = description;
                bookmarkItem.model = 1002;
                // Stores the month 1-based, for example picker values 1402, 6 and 15 give
                // "1402|7|15", the same format that EventEditDialogLambda splits when editing.
                bookmarkItem.subject = yearPicker.getValue() + "|" + (monthPicker.getValue() + 1) + "|" + dayPicker.getValue();
                new DatabaseHelper(context, 10).insertTask(bookmarkItem);
                ((BirthdayActivity) owner).loadBirthdays(context);
                return;
            case 1:
                int defaultTab = PlanActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(view, "$dialogView");
                Intrinsics.checkNotNullParameter(model, "$model");
                Intrinsics.checkNotNullParameter(startTime, "$startTime");
                Intrinsics.checkNotNullParameter(endTime, "$endTime");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                String planTitle = String.valueOf(((TextInputEditText) view.findViewById(2131362676)).getText());
                String planDescription = String.valueOf(((TextInputEditText) view.findViewById(2131362670)).getText());
                // Plans and tasks have a third field that is stored as the subject.
                String planDetails = String.valueOf(((TextInputEditText) view.findViewById(2131362674)).getText());
                IntRef planModel = (IntRef) model;
                ObjectRef planStart = (ObjectRef) startTime;
                ObjectRef planEnd = (ObjectRef) endTime;
                BookmarkItem planItem = new BookmarkItem();
                planItem.title = planTitle;
                planItem.content = planDescription;
                planItem.subject = planDetails;
                planItem.model = planModel.element;
                // The refs must hold Strings, or the cast throws ClassCastException.
                planItem.timeStart = (String) planStart.element;
                planItem.timeEnd = (String) planEnd.element;
                new DatabaseHelper(context, 10).insertTask(planItem);
                ((PlanActivity) owner).setupViewPager();
                return;
            default:
                // Does the same as kind 1, except that the owner is a TaskFragment and the checks
                // follow each cast.
                Intrinsics.checkNotNullParameter(view, "$dialogView");
                IntRef taskModel = (IntRef) model;
                Intrinsics.checkNotNullParameter(taskModel, "$model");
                ObjectRef taskStart = (ObjectRef) startTime;
                Intrinsics.checkNotNullParameter(taskStart, "$startTime");
                ObjectRef taskEnd = (ObjectRef) endTime;
                Intrinsics.checkNotNullParameter(taskEnd, "$endTime");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                String taskTitle = String.valueOf(((TextInputEditText) view.findViewById(2131362676)).getText());
                String taskDescription = String.valueOf(((TextInputEditText) view.findViewById(2131362670)).getText());
                String taskDetails = String.valueOf(((TextInputEditText) view.findViewById(2131362674)).getText());
                BookmarkItem taskItem = new BookmarkItem();
                taskItem.title = taskTitle;
                taskItem.content = taskDescription;
                taskItem.subject = taskDetails;
                taskItem.model = taskModel.element;
                taskItem.timeStart = (String) taskStart.element;
                taskItem.timeEnd = (String) taskEnd.element;
                new DatabaseHelper(context, 10).insertTask(taskItem);
                ((TaskFragment) owner).setupViewPager();
                return;
        }
    }
}
