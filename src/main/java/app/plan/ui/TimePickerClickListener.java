/*
 * Click handler for time buttons. Each click opens a 24-hour TimePickerDialog preset to the
 * current hour and minute. The dialog hands the chosen time to a TimeSetListener that shares this
 * listener's button and ObjectRef holder, so the picked value ends up in the holder that the save
 * code reads. kind only chooses the null-check label and which TimeSetListener kind is passed: 0,
 * 1, 2 and 4 map to themselves, 3 maps to 5, and any other value maps to 3.
 */
package app.plan.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;

import app.obbefen.persepoliscalendar.ui.tools.plan.PlanActivity;

import com.google.android.material.button.MaterialButton;

import java.util.Calendar;

public final class TimePickerClickListener implements View.OnClickListener {
    // Selects which time (start or end) the opened picker updates.
    public final int kind;
    public final Context context;
    public final MaterialButton button;
    public final ObjectRef timeHolder;


    public TimePickerClickListener(Context context, MaterialButton materialButton, ObjectRef timeHolder, int i) {
        this.kind = i;
        this.context = context;
        this.button = materialButton;
        this.timeHolder = timeHolder;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        MaterialButton materialButton = this.button;
        ObjectRef timeHolder = this.timeHolder;
        switch (this.kind) {
            case 0:
                int i = PlanActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(timeHolder, "$startTime");
                // Fields 11 and 12 are HOUR_OF_DAY and MINUTE, so a click at 14:05 opens the
                // picker at 14 and 5; the same Calendar goes to the TimeSetListener, which later
                // writes the picked time into it.
                Calendar instance = Calendar.getInstance();
                TimePickerDialog timePickerDialog = new TimePickerDialog(context, new TimeSetListener(instance, materialButton, timeHolder, 0), instance.get(11), instance.get(12), true);
                timePickerDialog.show();
                return;
            case 1:
                int i2 = PlanActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(timeHolder, "$endTime");
                Calendar instance2 = Calendar.getInstance();
                TimePickerDialog timePickerDialog2 = new TimePickerDialog(context, new TimeSetListener(instance2, materialButton, timeHolder, 1), instance2.get(11), instance2.get(12), true);
                timePickerDialog2.show();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(timeHolder, "$startTime");
                Calendar instance3 = Calendar.getInstance();
                TimePickerDialog timePickerDialog3 = new TimePickerDialog(context, new TimeSetListener(instance3, materialButton, timeHolder, 2), instance3.get(11), instance3.get(12), true);
                timePickerDialog3.show();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(timeHolder, "$endTime");
                Calendar instance4 = Calendar.getInstance();
                // TimeSetListener kinds 5 and 3 both check the holder under the end-time label and
                // store the time the same way, so this cross-mapping with the default branch
                // changes nothing in the result.
                TimePickerDialog timePickerDialog4 = new TimePickerDialog(context, new TimeSetListener(instance4, materialButton, timeHolder, 5), instance4.get(11), instance4.get(12), true);
                timePickerDialog4.show();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(timeHolder, "$startTime");
                Calendar instance5 = Calendar.getInstance();
                TimePickerDialog timePickerDialog5 = new TimePickerDialog(context, new TimeSetListener(instance5, materialButton, timeHolder, 4), instance5.get(11), instance5.get(12), true);
                timePickerDialog5.show();
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(timeHolder, "$endTime");
                Calendar instance6 = Calendar.getInstance();
                TimeSetListener timeSetListener = new TimeSetListener(instance6, materialButton, timeHolder, 3);
                int i3 = instance6.get(11);
                int i4 = instance6.get(12);
                // The final true asks for the 24-hour view, matching the HH:mm format the result
                // is stored in.
                TimePickerDialog timePickerDialog6 = new TimePickerDialog(context, timeSetListener, i3, i4, true);
                timePickerDialog6.show();
                return;
        }
    }
}
