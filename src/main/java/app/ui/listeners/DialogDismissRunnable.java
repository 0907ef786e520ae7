package app.ui.listeners;

import android.content.DialogInterface;
import android.widget.NumberPicker;

import app.db.DatabaseHelper;
import app.obbefen.persepoliscalendar.ui.tools.water.WaterActivity;
import com.google.android.material.textfield.TextInputEditText;
import model.Bookmark;

/**
 * OK of the water screen's "other amount" dialog (kind 0, the only kind): logs a drink of the
 * picked millilitres under the typed name (an empty name is saved as "بدون عنوان", as an edit saves
 * it) for the shown day, then redraws the day.
 */
public final class DialogDismissRunnable implements DialogInterface.OnClickListener {
    private final TextInputEditText nameField;
    private final WaterActivity activity;
    private final NumberPicker amountPicker;
    private final int kind;

    public DialogDismissRunnable(TextInputEditText nameField, WaterActivity activity, NumberPicker amountPicker, int kind) {
        this.nameField = nameField;
        this.activity = activity;
        this.amountPicker = amountPicker;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String name = String.valueOf(nameField.getText());
        Bookmark item = new Bookmark();
        item.title = name.length() == 0 ? "بدون عنوان" : name;
        item.subject = activity.dateKey;
        item.model = 1004;
        item.type = amountPicker.getValue();
        new DatabaseHelper(activity, 8).insertBookmark(item);
        activity.onDateSelected(activity.year, activity.month, activity.day);
    }
}
