/*
 * Saves an edited task or birthday when a dialog's confirm button is pressed. The constructor
 * picks the mode. Mode 0 comes from SummaryFragment with three text fields and the original month
 * and day strings. Mode 1 comes from BirthdayActivity with two text fields and year, month and day
 * pickers. In both modes a fresh BookmarkItem is built from the inputs, keeping the original id
 * and model, written with updateTask, and then the owner's list is reloaded.
 */
package summary;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.NumberPicker;

import app.db.DatabaseHelper;

import app.obbefen.persepoliscalendar.ui.tools.birthday.BirthdayActivity;

import com.google.android.material.textfield.TextInputEditText;

import model.BookmarkItem;

public final class SaveEventClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final BookmarkItem item;
    public final Context context;
    public final TextInputEditText nameField, noteField;
    /**
     * These fields are typed loosely because each mode stores something different. extraField
     * holds an edit text or the year picker, the month and day fields hold strings or pickers, and
     * target holds the fragment or the activity. onClick casts them according to the mode.
     */
    public final View extraField;
    public final Object monthField, dayField;
    public final Object target;

    public SaveEventClickListener(TextInputEditText nameField, TextInputEditText noteField, TextInputEditText extraField, BookmarkItem item, String month, String day, Context context, SummaryFragment fragment) {
        mode = 0;
        this.nameField = nameField;
        this.noteField = noteField;
        this.extraField = extraField;
        this.item = item;
        monthField = month;
        dayField = day;
        this.context = context;
        target = fragment;
    }

    public SaveEventClickListener(TextInputEditText nameField, TextInputEditText noteField, BookmarkItem item, NumberPicker yearPicker, NumberPicker monthPicker, NumberPicker dayPicker, Context context, BirthdayActivity activity) {
        mode = 1;
        this.nameField = nameField;
        this.noteField = noteField;
        this.item = item;
        extraField = yearPicker;
        monthField = monthPicker;
        dayField = dayPicker;
        this.context = context;
        target = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0 -> {
                BookmarkItem item = this.item;
                Intrinsics.checkNotNullParameter(item, "$item");
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "$context");
                SummaryFragment fragment = (SummaryFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String title = String.valueOf(nameField.getText());
                String note = String.valueOf(noteField.getText());
                String subtitle = String.valueOf(((TextInputEditText) extraField).getText());
                // Only the fields set below reach the database. The id and model are carried over
                // so the update addresses the original task's id.
                BookmarkItem item2 = new BookmarkItem();
                item2.id = item.id;
                item2.title = title;
                item2.content = note;
                item2.subject = subtitle;
                item2.model = item.model;
                // The month and day strings from the constructor pass through unchanged into
                // timeStart and timeEnd.
                item2.timeStart = (String) monthField;
                item2.timeEnd = (String) dayField;
                DatabaseHelper dba = new DatabaseHelper(context, 10);
                dba.updateTask(item2);
                // Rebuilds the fragment's list so it shows the saved values.
                fragment.bindViews();
            }
            default -> {
                int i2 = BirthdayActivity.DEFAULT_STATE;
                BookmarkItem item = this.item;
                Intrinsics.checkNotNullParameter(item, "$item");
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "$context");
                BirthdayActivity activity = (BirthdayActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String title = String.valueOf(nameField.getText());
                String subtitle = String.valueOf(noteField.getText());
                // timeStart and timeEnd are not set in this mode, so the new item carries whatever
                // BookmarkItem starts with.
                BookmarkItem item2 = new BookmarkItem();
                item2.id = item.id;
                item2.title = title;
                item2.content = subtitle;
                item2.model = item.model;
                // stored as "year|month|day", the month picker counts from zero
                String year = ((NumberPicker) extraField).getValue() + "|";
                String month = (((NumberPicker) monthField).getValue() + 1) + "|";
                String day = String.valueOf(((NumberPicker) dayField).getValue());
                // For example, pickers at year 1370, month 0 and day 5 give the subject 1370|1|5.
                item2.subject = year + month + day;
                DatabaseHelper dba = new DatabaseHelper(context, 10);
                dba.updateTask(item2);
                // Reloads the birthday list after the write so the edit appears.
                activity.loadBirthdays(context);
            }
        }
    }
}
