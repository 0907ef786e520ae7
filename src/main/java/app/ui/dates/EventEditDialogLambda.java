/*
 * A one-argument callback that receives a BookmarkItem and always returns Unit. Kind 0 ignores the
 * item and asks the activity to show its birthday dialog. Any other kind opens an edit dialog that
 * can only be closed by its buttons, filled from the item. The item's subject is split into year,
 * month and day for three linked number pickers. The buttons go to UpdateEventClickListener, to
 * EmptyDialogListener, and to BirthdayDialogClickListener with kind 1 for the delete confirmation.
 */
package app.ui.dates;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import app.obbefen.persepoliscalendar.ui.tools.birthday.BirthdayActivity;
import app.countdown.CalendarUtils;
import app.editing.UpdateEventClickListener;
import app.tasks2.EmptyDialogListener;
import app.ui.listeners.PickerRangeListener;
import app.util2.AppUtils;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.text.StringsKt;
import kotlin.Unit;

import model.BookmarkItem;

public final class EventEditDialogLambda extends Lambda implements Function1 {
    public final int kind;
    public final BirthdayActivity activity;
    public final Context context;

    public EventEditDialogLambda(BirthdayActivity birthdayActivity, Context context, int kind) {
        super(1);
        this.kind = kind;
        this.activity = birthdayActivity;
        this.context = context;
    }

    @Override // app.callbacks.DayClickCallback
    public final Object invoke(Object obj) {
        Unit result = Unit.INSTANCE;
        int kind = this.kind;
        Context context = this.context;
        switch (kind) {
            case 0:
                BookmarkItem bookmarkItem = (BookmarkItem) obj;
                Intrinsics.checkNotNullParameter(bookmarkItem, "item");
                int defaultState = BirthdayActivity.DEFAULT_STATE;
                this.activity.showBirthdayDialog(context);
                return result;
            default:
                BookmarkItem item = (BookmarkItem) obj;
                Intrinsics.checkNotNullParameter(item, "item");
                int initialState = BirthdayActivity.DEFAULT_STATE;
                BirthdayActivity birthdayActivity = this.activity;
                birthdayActivity.getClass();
                MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(context);
                // Not cancelable, so the dialog closes only through one of its three buttons.
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.setTitle(2132017280);
                View inflate = birthdayActivity.getLayoutInflater().inflate(2131558492, (ViewGroup) null);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                TextInputEditText titleInput = (TextInputEditText) inflate.findViewById(2131362676);
                TextInputEditText descriptionInput = (TextInputEditText) inflate.findViewById(2131362670);
                NumberPicker yearPicker = (NumberPicker) inflate.findViewById(2131362357);
                NumberPicker monthPicker = (NumberPicker) inflate.findViewById(2131362355);
                NumberPicker dayPicker = (NumberPicker) inflate.findViewById(2131362353);
                // item.subject must hold "year|month|day". Fewer than three parts throws
                // IndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
                List dateParts = StringsKt.split(String.valueOf(item.subject), new String[]{"|"}, false, 0);
                yearPicker.setMinValue(1300);
                yearPicker.setMaxValue(1499);
                yearPicker.setValue(Integer.parseInt((String) dateParts.get(0)));
                // The month names come from one of two arrays, chosen by the "is_afghanistan"
                // preference; NumberPicker rejects a displayed array shorter than the 12 values of
                // the 0 to 11 range.
                String[] stringArray = AppUtils.getPrefBoolean("is_afghanistan") ? context.getResources().getStringArray(2130903052) : context.getResources().getStringArray(2130903062);
                Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
                monthPicker.setMinValue(0);
                monthPicker.setMaxValue(11);
                // Stored months count from 1 and the picker counts from 0, so the subject
                // "1402|7|15" sets year 1402, month index 6 and day 15.
                monthPicker.setValue(Integer.parseInt((String) dateParts.get(1)) - 1);
                monthPicker.setDisplayedValues(stringArray);
                monthPicker.setWrapSelectorWheel(false);
                dayPicker.setMinValue(1);
                ArrayList emptyCells = CalendarUtils.emptyCells;
                // The month index is turned back into a 1-based month for getMonthLength, and the
                // maximum is set before the stored day is applied.
                dayPicker.setMaxValue(CalendarUtils.getMonthLength(yearPicker.getValue(), monthPicker.getValue() + 1));
                dayPicker.setValue(Integer.parseInt((String) dateParts.get(2)));
                // Both listeners get all three pickers, and their kinds 6 and 7 tell apart a year
                // change from a month change.
                yearPicker.setOnValueChangedListener(new PickerRangeListener(dayPicker, yearPicker, monthPicker, 6));
                monthPicker.setOnValueChangedListener(new PickerRangeListener(dayPicker, yearPicker, monthPicker, 7));
                alertDialogBuilder.setView(inflate);
                titleInput.setText(item.title);
                descriptionInput.setText(item.content);
                // The save listener gets the inputs, the pickers and the original item, so the
                // edit applies to the row this dialog was opened for.
                alertDialogBuilder.setPositiveButton(context.getString(2132017541), new UpdateEventClickListener(titleInput, descriptionInput, item, yearPicker, monthPicker, dayPicker, context, birthdayActivity));
                alertDialogBuilder.setNegativeButton(context.getString(2132017238), new EmptyDialogListener(2));
                // The neutral button does not delete right away; it opens the confirmation dialog.
                alertDialogBuilder.setNeutralButton(context.getString(2132017532), new BirthdayDialogClickListener(context, item, birthdayActivity, 1));
                alertDialogBuilder.show();
                return result;
        }
    }
}
