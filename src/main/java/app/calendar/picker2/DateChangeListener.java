package app.calendar.picker2;

import android.widget.NumberPicker;

import databinding.SummaryBinding;

/**
 * A date distance picker changed. Codes 14-16 / 17, 1, 2 are the Persian page's start / end
 * year, month and day; 3-5 / 6-8 the Hijri page's; 0, 9, 10 / 11-13 the Gregorian page's. The
 * changed date's day picker is kept within its month, then the distance is shown again.
 */
public final class DateChangeListener implements NumberPicker.OnValueChangeListener {
    private final ChartFragment fragment;
    private final int code;

    public DateChangeListener(ChartFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        SummaryBinding binding = fragment.binding;
        boolean end = code == 17 || code == 1 || code == 2 || (code >= 6 && code <= 8) || (code >= 11 && code <= 13);
        int year = end ? binding.endYearPicker.getValue() : binding.yearPicker.getValue();
        int month = (end ? binding.endMonthPicker.getValue() : binding.monthPicker.getValue()) + 1;
        NumberPicker dayPicker = end ? binding.endDayPicker : binding.dayPicker;
        if (code >= 14 || code == 1 || code == 2) {
            dayPicker.setMaxValue(ChartFragment.persianMonthDays(year, month));
            fragment.refreshDifference();
        } else if (code >= 3 && code <= 8) {
            dayPicker.setMaxValue(ChartFragment.monthLengthByDateDiff(year, month));
            fragment.updateDifferenceJalali();
        } else {
            dayPicker.setMaxValue(ChartFragment.gregorianMonthDays(year, month));
            fragment.updateDifferenceGregorian();
        }
    }
}
