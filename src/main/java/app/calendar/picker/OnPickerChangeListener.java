package app.calendar.picker;

import android.widget.NumberPicker;

import databinding.DatePickerBinding;

/**
 * A date converter picker changed: codes 3-5 (Persian page), 6-8 (Gregorian page) and 0-2 (Hijri
 * page) for year, month and day. The day picker is kept within the month's length, then the page
 * shows the picked date.
 */
public final class OnPickerChangeListener implements NumberPicker.OnValueChangeListener {
    private final DatePickerFragment fragment;
    private final int code;

    public OnPickerChangeListener(DatePickerFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        DatePickerBinding binding = fragment.binding;
        int year = binding.yearPicker.getValue();
        int month = binding.monthPicker.getValue() + 1;
        if (code >= 3 && code <= 5) {
            binding.dayPicker.setMaxValue(DatePickerFragment.getDaysInPersianMonth(year, month));
            fragment.updateFromPickers();
        } else if (code >= 6) {
            binding.dayPicker.setMaxValue(DatePickerFragment.getDaysInGregorianMonth(year, month));
            fragment.updateFromPickersEnd();
        } else {
            binding.dayPicker.setMaxValue(DatePickerFragment.getDaysInIslamicMonth(year, month));
            fragment.updateFromPickersStart();
        }
    }
}
