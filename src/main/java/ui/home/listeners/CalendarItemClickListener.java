package ui.home.listeners;

import D7.h_2;
import D7.n_2;

import android.view.View;
import android.widget.AdapterView;

/**
 * Records which drop-down row was picked so the confirm listener can save it later.
 */
public final class CalendarItemClickListener implements AdapterView.OnItemClickListener {
    public final int type;
    public final n_2 model;

    public CalendarItemClickListener(n_2 intRef, int i) {
        this.type = i;
        this.model = intRef;
    }

    @Override
    public final void onItemClick(AdapterView view, View view2, int i, long j) {
        // Every type stores the clicked position the same way; only the name in the check differs.
        switch (this.type) {
            case 0:
                n_2 modelCalendarSecondary = this.model;
                h_2.f(modelCalendarSecondary, "$modelCalendarSecondary");
                // The position is an index into the adapter's string array, not the saved value
                // itself.
                modelCalendarSecondary.D = i;
                return;
            case 1:
                n_2 modelCalendarIslamicOffset = this.model;
                h_2.f(modelCalendarIslamicOffset, "$modelCalendarIslamicOffset");
                modelCalendarIslamicOffset.D = i;
                return;
            case 2:
                n_2 model1 = this.model;
                h_2.f(model1, "$model");
                model1.D = i;
                return;
            case 3:
                n_2 model2 = this.model;
                h_2.f(model2, "$model");
                model2.D = i;
                return;
            default:
                n_2 model3 = this.model;
                h_2.f(model3, "$model");
                model3.D = i;
                return;
        }
    }
}
