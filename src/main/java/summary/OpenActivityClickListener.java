package summary;

import D7.h_2;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.v_2;

import app.obbefen.persepoliscalendar.ui.tools.diary.DiaryActivity;
import app.obbefen.persepoliscalendar.ui.tools.water.WaterActivity;

/**
 * Opens the water screen for mode 0 and the diary screen otherwise, for a fixed date.
 */
public final class OpenActivityClickListener implements View.OnClickListener {

    public final int mode;
    public final SummaryFragment fragment;
    public final int day, month, year;

    /**
     * The date is captured when bindViews creates the listener; the extras use the same FRG_ keys
     * that bindViews reads from the arguments.
     */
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
                v_2 fragment = this.fragment;
                h_2.f(fragment, "this$0");
                Intent myIntent = new Intent(fragment.i(), WaterActivity.class);
                myIntent.putExtra("FRG_YEAR", year);
                myIntent.putExtra("FRG_MONTH", month);
                myIntent.putExtra("FRG_DAY", day);
                fragment.K().startActivity(myIntent);
            }
            default -> {
                v_2 fragment = this.fragment;
                h_2.f(fragment, "this$0");
                Intent myIntent = new Intent(fragment.i(), DiaryActivity.class);
                myIntent.putExtra("FRG_YEAR", year);
                myIntent.putExtra("FRG_MONTH", month);
                myIntent.putExtra("FRG_DAY", day);
                fragment.K().startActivity(myIntent);
            }
        }
    }
}
