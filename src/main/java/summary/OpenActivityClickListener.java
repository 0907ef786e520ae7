/*
 * Opens another screen for the day shown in the summary: mode 0 starts WaterActivity and any other
 * mode starts DiaryActivity. Both pass year, month and day under the FRG_YEAR, FRG_MONTH and
 * FRG_DAY extras, the same keys SummaryFragment reads from its arguments.
 */
package summary;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.obbefen.persepoliscalendar.ui.tools.diary.DiaryActivity;
import app.obbefen.persepoliscalendar.ui.tools.water.WaterActivity;

public final class OpenActivityClickListener implements View.OnClickListener {

    public final int mode;
    public final SummaryFragment fragment;
    /**
     * These are captured when the listener is built, so a click opens the date bindViews read at
     * that time. bindViews creates new listeners on each refresh.
     */
    public final int day, month, year;

    public OpenActivityClickListener(SummaryFragment fragment, int year, int month, int day, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent myIntent = new Intent(fragment.getActivity(), WaterActivity.class);
                myIntent.putExtra("FRG_YEAR", year);
                myIntent.putExtra("FRG_MONTH", month);
                myIntent.putExtra("FRG_DAY", day);
                // The activity is started through the host, which requireActivity demands to
                // exist, so a detached fragment throws here.
                fragment.requireActivity().startActivity(myIntent);
            }
            default -> {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent myIntent = new Intent(fragment.getActivity(), DiaryActivity.class);
                myIntent.putExtra("FRG_YEAR", year);
                myIntent.putExtra("FRG_MONTH", month);
                myIntent.putExtra("FRG_DAY", day);
                fragment.requireActivity().startActivity(myIntent);
            }
        }
    }
}
