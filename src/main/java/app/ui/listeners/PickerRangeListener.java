/*
 * Keeps a day picker's upper bound in step with a year picker and a month picker. On each value
 * change it asks CalendarUtils.getMonthLength about the month currently shown and sets the answer
 * as the day picker's maximum. Every mode branch does the same computation; mode only decides
 * which static activity field is read first. The changed picker and its old and new values are
 * ignored, so the result depends only on the three pickers' current values.
 */
package app.ui.listeners;

import android.widget.NumberPicker;

import app.countdown.CalendarUtils;
import app.obbefen.persepoliscalendar.ui.tools.birthday.BirthdayActivity;
import app.obbefen.persepoliscalendar.ui.tools.diary.DiaryActivity;
import app.obbefen.persepoliscalendar.ui.tools.water.WaterActivity;

import java.util.ArrayList;

public final class PickerRangeListener implements NumberPicker.OnValueChangeListener {
    public final int mode;
    public final NumberPicker dayPicker;
    public final NumberPicker yearPicker;
    public final NumberPicker monthPicker;

    /**
     * The order is day, then year, then month; swapping two of them reads the bound from, or
     * writes it to, the wrong picker.
     */
    public PickerRangeListener(NumberPicker dayPicker, NumberPicker yearPicker, NumberPicker monthPicker, int mode) {
        this.mode = mode;
        this.dayPicker = dayPicker;
        this.yearPicker = yearPicker;
        this.monthPicker = monthPicker;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int i, int i2) {

        switch (mode) {
            case 0:

                int j = WaterActivity.defaultIndex;
                ArrayList arrayList = CalendarUtils.emptyCells;

                // The month value is shifted up by one before the lookup: a month picker value of
                // 0 asks about month 1, and 11 asks about month 12. If the day shown is above the
                // new maximum, NumberPicker lowers it to that maximum.
                dayPicker.setMaxValue(CalendarUtils.getMonthLength(yearPicker.getValue(), monthPicker.getValue() + 1));
                break;

            case 1:
                int k = WaterActivity.defaultIndex;
                ArrayList arrayList1 = CalendarUtils.emptyCells;

                dayPicker.setMaxValue(CalendarUtils.getMonthLength(yearPicker.getValue(), monthPicker.getValue() + 1));
                break;

            case 2:
                ArrayList arrayList2 = CalendarUtils.emptyCells;
                dayPicker.setMaxValue(CalendarUtils.getMonthLength(yearPicker.getValue(), monthPicker.getValue() + 1));
                break;

            case 3:
                ArrayList arrayList3 = CalendarUtils.emptyCells;
                dayPicker.setMaxValue(CalendarUtils.getMonthLength(yearPicker.getValue(), monthPicker.getValue() + 1));
                break;

            case 4:
                int n = BirthdayActivity.DEFAULT_STATE;
                ArrayList arrayList4 = CalendarUtils.emptyCells;
                dayPicker.setMaxValue(CalendarUtils.getMonthLength(yearPicker.getValue(), monthPicker.getValue() + 1));
                break;

            case 5:
                int o = BirthdayActivity.DEFAULT_STATE;
                ArrayList arrayList5 = CalendarUtils.emptyCells;
                dayPicker.setMaxValue(CalendarUtils.getMonthLength(yearPicker.getValue(), monthPicker.getValue() + 1));
                break;

            case 6:
                int p = BirthdayActivity.DEFAULT_STATE;
                ArrayList arrayList6 = CalendarUtils.emptyCells;
                dayPicker.setMaxValue(CalendarUtils.getMonthLength(yearPicker.getValue(), monthPicker.getValue() + 1));
                break;

            case 7:
                int q = BirthdayActivity.DEFAULT_STATE;
                ArrayList arrayList7 = CalendarUtils.emptyCells;
                dayPicker.setMaxValue(CalendarUtils.getMonthLength(yearPicker.getValue(), monthPicker.getValue() + 1));
                break;

            case 8:
                int s = DiaryActivity.defaultFlag;
                ArrayList arrayList8 = CalendarUtils.emptyCells;

                dayPicker.setMaxValue(CalendarUtils.getMonthLength(yearPicker.getValue(), monthPicker.getValue() + 1));
                break;

            // Reached for mode 9 and for every unlisted value, including negatives, and still
            // recomputes the bound.
            default:
                int s2 = DiaryActivity.defaultFlag;
                ArrayList arrayList9 = CalendarUtils.emptyCells;
                dayPicker.setMaxValue(CalendarUtils.getMonthLength(yearPicker.getValue(), monthPicker.getValue() + 1));

        }


    }
}
