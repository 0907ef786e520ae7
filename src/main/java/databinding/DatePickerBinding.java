/*
 * Holds the views of one date converter page in final fields, so the page's code can reach them
 * without repeated lookups. Three NumberPickers pick the day, month and year. The texts, cards and
 * icons come in civil, gregorian and persian sets, plus zodiac icons and names. The class looks
 * nothing up itself; its only logic is storing what the constructor receives.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;

/** Views of layout fragment_date_picker (a date converter page), found by DatePickerFragment. */
public final class DatePickerBinding {
    public final NestedScrollView root;
    public final ImageView chineseZodiacIcon;
    public final ImageView persianZodiacIcon;
    public final ImageView civilCard;
    public final ImageView gregorianCard;
    public final ImageView persianCard;
    /**
     * eventsCard is the only MaterialCardView; the three cards above it are plain ImageViews.
     */
    public final MaterialCardView eventsCard;
    public final NumberPicker dayPicker;
    public final NumberPicker monthPicker;
    public final NumberPicker yearPicker;
    public final LinearLayout contentLayout;
    /**
     * Day, month and full-date texts exist once per calendar. The weekday, relative day and the
     * two year-position counters have one view each.
     */
    public final TextView civilDayText;
    public final TextView gregorianDayText;
    public final TextView weekdayText;
    public final TextView persianDayText;
    public final TextView relativeDayText;
    public final TextView civilMonthText;
    public final TextView gregorianMonthText;
    public final TextView persianMonthText;
    public final TextView daysSinceYearStartText;
    public final TextView daysUntilYearEndText;
    public final TextView civilDateText;
    public final TextView gregorianDateText;
    public final TextView persianDateText;
    public final TextView chineseZodiacName;
    public final TextView persianZodiacName;

    /**
     * Parameters follow field order. Many share a type (five ImageViews, three NumberPickers,
     * fifteen TextViews), so exchanging two of the same type still compiles but binds a value to
     * the wrong view. Callers must keep this order.
     */
    public DatePickerBinding(NestedScrollView root, ImageView chineseZodiacIcon, ImageView persianZodiacIcon, ImageView civilCard, ImageView gregorianCard, ImageView persianCard, MaterialCardView eventsCard, NumberPicker dayPicker, NumberPicker monthPicker, NumberPicker yearPicker, LinearLayout contentLayout, TextView civilDayText, TextView gregorianDayText, TextView weekdayText, TextView persianDayText, TextView relativeDayText, TextView civilMonthText, TextView gregorianMonthText, TextView persianMonthText, TextView daysSinceYearStartText, TextView daysUntilYearEndText, TextView civilDateText, TextView gregorianDateText, TextView persianDateText, TextView chineseZodiacName, TextView persianZodiacName) {
        this.root = root;
        this.chineseZodiacIcon = chineseZodiacIcon;
        this.persianZodiacIcon = persianZodiacIcon;
        this.civilCard = civilCard;
        this.gregorianCard = gregorianCard;
        this.persianCard = persianCard;
        this.eventsCard = eventsCard;
        this.dayPicker = dayPicker;
        this.monthPicker = monthPicker;
        this.yearPicker = yearPicker;
        this.contentLayout = contentLayout;
        this.civilDayText = civilDayText;
        this.gregorianDayText = gregorianDayText;
        this.weekdayText = weekdayText;
        this.persianDayText = persianDayText;
        this.relativeDayText = relativeDayText;
        this.civilMonthText = civilMonthText;
        this.gregorianMonthText = gregorianMonthText;
        this.persianMonthText = persianMonthText;
        this.daysSinceYearStartText = daysSinceYearStartText;
        this.daysUntilYearEndText = daysUntilYearEndText;
        this.civilDateText = civilDateText;
        this.gregorianDateText = gregorianDateText;
        this.persianDateText = persianDateText;
        this.chineseZodiacName = chineseZodiacName;
        this.persianZodiacName = persianZodiacName;
    }

    /**
     * Always the root passed to the constructor, since the field is final.
     */
    public NestedScrollView getRoot() {
        return root;
    }
}
