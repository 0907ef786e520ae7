/*
 * Records which dropdown item was picked by writing its 0-based list position into a shared
 * IntRef. For types 0 and 1, CalendarSettingsConfirmListener reads that value when the settings
 * dialog is confirmed.
 */
package ui.home.listeners;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;

import android.view.View;
import android.widget.AdapterView;

public final class CalendarItemClickListener implements AdapterView.OnItemClickListener {
    public final int type;
    /**
     * Shared with the code that created it, so the write here is visible to every other holder of
     * the same IntRef.
     */
    public final IntRef model;

    public CalendarItemClickListener(IntRef intRef, int i) {
        this.type = i;
        this.model = intRef;
    }

    @Override
    public final void onItemClick(AdapterView view, View view2, int i, long j) {
        // Every case stores the position in the same way. The type only changes the name used in
        // the null-check message.
        switch (this.type) {
            case 0:
                IntRef modelCalendarSecondary = this.model;
                Intrinsics.checkNotNullParameter(modelCalendarSecondary, "$modelCalendarSecondary");
                // The position is stored as given, with no offset. For type 1, the confirm
                // listener later subtracts 2.
                modelCalendarSecondary.element = i;
                return;
            case 1:
                IntRef modelCalendarIslamicOffset = this.model;
                Intrinsics.checkNotNullParameter(modelCalendarIslamicOffset, "$modelCalendarIslamicOffset");
                modelCalendarIslamicOffset.element = i;
                return;
            case 2:
                IntRef model1 = this.model;
                Intrinsics.checkNotNullParameter(model1, "$model");
                model1.element = i;
                return;
            case 3:
                IntRef model2 = this.model;
                Intrinsics.checkNotNullParameter(model2, "$model");
                model2.element = i;
                return;
            default:
                IntRef model3 = this.model;
                Intrinsics.checkNotNullParameter(model3, "$model");
                model3.element = i;
                return;
        }
    }
}
