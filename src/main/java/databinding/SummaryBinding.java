/*
 * Holds the date distance page's two dates, each chosen with day, month and year NumberPickers,
 * and the one text view for their difference. The class only stores what it is given.
 */
package databinding;

import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/** Views of layout fragment_date_distance (a date distance page), found by ChartFragment. */
public final class SummaryBinding {
    public final NestedScrollView root;
    public final NumberPicker dayPicker;
    public final NumberPicker endDayPicker;
    public final NumberPicker monthPicker;
    public final NumberPicker endMonthPicker;
    public final NumberPicker yearPicker;
    public final NumberPicker endYearPicker;
    public final TextView diffText;

    /**
     * Start and end pickers alternate here: day, end day, month, end month, year, end year. All
     * six are NumberPickers, so any other order still compiles but wires the wrong picker.
     */
    public SummaryBinding(NestedScrollView root, NumberPicker dayPicker, NumberPicker endDayPicker, NumberPicker monthPicker,
            NumberPicker endMonthPicker, NumberPicker yearPicker, NumberPicker endYearPicker, TextView diffText) {
        this.root = root;
        this.dayPicker = dayPicker;
        this.endDayPicker = endDayPicker;
        this.monthPicker = monthPicker;
        this.endMonthPicker = endMonthPicker;
        this.yearPicker = yearPicker;
        this.endYearPicker = endYearPicker;
        this.diffText = diffText;
    }

    public NestedScrollView getRoot() {
        return root;
    }
}
