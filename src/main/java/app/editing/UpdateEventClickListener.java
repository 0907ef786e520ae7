package app.editing;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.NumberPicker;

import app.db.DatabaseHelper;
import app.obbefen.persepoliscalendar.ui.tools.birthday.BirthdayActivity;
import com.google.android.material.textfield.TextInputEditText;
import model.BookmarkItem;

/**
 * Save of the edit-birthday dialog: writes the typed title and description and the picked date
 * ("year|month|day", the 0-based month picker's value plus one, as the add dialog stores it) to the birthday's task row,
 * keeps it a birthday (model 1002) and reloads the list.
 */
public final class UpdateEventClickListener implements DialogInterface.OnClickListener {
    private final TextInputEditText titleInput;
    private final TextInputEditText descriptionInput;
    private final BookmarkItem item;
    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private final Context context;
    private final BirthdayActivity activity;

    public UpdateEventClickListener(TextInputEditText titleInput, TextInputEditText descriptionInput, BookmarkItem item,
            NumberPicker yearPicker, NumberPicker monthPicker, NumberPicker dayPicker, Context context, BirthdayActivity activity) {
        this.titleInput = titleInput;
        this.descriptionInput = descriptionInput;
        this.item = item;
        this.yearPicker = yearPicker;
        this.monthPicker = monthPicker;
        this.dayPicker = dayPicker;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        item.title = String.valueOf(titleInput.getText());
        item.content = String.valueOf(descriptionInput.getText());
        item.subject = yearPicker.getValue() + "|" + (monthPicker.getValue() + 1) + "|" + dayPicker.getValue();
        item.model = 1002;
        new DatabaseHelper(context, 10).updateTask(item);
        activity.loadBirthdays(context);
    }
}
