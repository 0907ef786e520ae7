/*
 * Receives the hour and minute chosen in a TimePickerDialog and writes them into the Calendar it
 * was given. It shows that time on the button as HH:mm and stores the same time as an HH:mm string
 * in the shared ObjectRef, where save code can read it later. Every branch does the same three
 * steps. kind only changes the label used in the holder's null check and whether the formatted
 * string is null-checked, which branches 3 and 4 skip.
 */
package app.plan.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.obbefen.persepoliscalendar.ui.tools.plan.PlanActivity;

import com.google.android.material.button.MaterialButton;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    // Selects which time (start or end) the chosen value is stored as.
    public final int kind;
    public final Calendar calendar;
    public final MaterialButton button;
    public final ObjectRef timeHolder;


    public TimeSetListener(Calendar calendar, MaterialButton materialButton, ObjectRef timeHolder, int i) {
        this.kind = i;
        this.calendar = calendar;
        this.button = materialButton;
        this.timeHolder = timeHolder;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int i, int i2) {
        Calendar calendar2 = this.calendar;
        MaterialButton materialButton = this.button;
        ObjectRef timeHolder = this.timeHolder;
        switch (this.kind) {
            case 0:
                int i3 = PlanActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(timeHolder, "$startTime");
                // Only fields 11 (HOUR_OF_DAY) and 12 (MINUTE) change; the date and seconds keep
                // the Calendar's creation values, which the HH:mm output does not show. For
                // example, picking 9 and 7 gives "09:07".
                calendar2.set(11, i);
                calendar2.set(12, i2);
                // The button text uses the default locale, which may render non-ASCII digits,
                // while the stored string uses Locale.ENGLISH so the saved value always uses ASCII
                // digits.
                materialButton.setText(new SimpleDateFormat("HH:mm").format(calendar2.getTime()));
                String format = new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(calendar2.getTime());
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                // Overwrites any earlier value, so only the last time picked before saving is
                // kept.
                timeHolder.element = format;
                return;
            case 1:
                int i4 = PlanActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(timeHolder, "$endTime");
                calendar2.set(11, i);
                calendar2.set(12, i2);
                materialButton.setText(new SimpleDateFormat("HH:mm").format(calendar2.getTime()));
                String format2 = new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(calendar2.getTime());
                Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                timeHolder.element = format2;
                return;
            case 2:
                Intrinsics.checkNotNullParameter(timeHolder, "$startTime");
                calendar2.set(11, i);
                calendar2.set(12, i2);
                materialButton.setText(new SimpleDateFormat("HH:mm").format(calendar2.getTime()));
                String format3 = new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(calendar2.getTime());
                Intrinsics.checkNotNullExpressionValue(format3, "format(...)");
                timeHolder.element = format3;
                return;
            case 3:
                Intrinsics.checkNotNullParameter(timeHolder, "$endTime");
                calendar2.set(11, i);
                calendar2.set(12, i2);
                materialButton.setText(new SimpleDateFormat("HH:mm").format(calendar2.getTime()));
                String format4 = new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(calendar2.getTime());
                timeHolder.element = format4;
                return;
            case 4:
                Intrinsics.checkNotNullParameter(timeHolder, "$startTime");
                calendar2.set(11, i);
                calendar2.set(12, i2);
                materialButton.setText(new SimpleDateFormat("HH:mm").format(calendar2.getTime()));
                String format5 = new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(calendar2.getTime());
                timeHolder.element = format5;
                return;
            default:
                Intrinsics.checkNotNullParameter(timeHolder, "$endTime");
                calendar2.set(11, i);
                calendar2.set(12, i2);
                materialButton.setText(new SimpleDateFormat("HH:mm").format(calendar2.getTime()));
                String format6 = new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(calendar2.getTime());
                Intrinsics.checkNotNullExpressionValue(format6, "format(...)");
                timeHolder.element = format6;
                return;
        }
    }
}
