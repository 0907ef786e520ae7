/*
 * Keeps direct references to the views of the calendar_fragment layout so callers can reach them
 * without repeated lookups. inflate builds the layout, attaches it to a parent if asked, and hands
 * the root to bind. bind looks up each required child by id in a fixed order and, once all are
 * found, passes them with the root to the constructor. One absent child stops the lookups and
 * raises a NullPointerException naming that id, so a binding returned by bind never holds a null
 * view.
 */
package app.obbefen.persepoliscalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import app.obbefen.persepoliscalendar.R;
import com.google.android.material.card.MaterialCardView;

/** View binding of layout calendar_fragment (generated form). */
public final class CalendarFragmentBinding {
    /**
     * The layout's top view. bind casts the view it was given to this type, so the layout's root
     * must be a NestedScrollView or bind throws ClassCastException.
     */
    public final NestedScrollView root;
    /**
     * The remaining fields are the children bind found by id. Through bind each one is non-null,
     * but the public constructor does not check its arguments, so a binding built directly may
     * hold nulls.
     */
    public final MaterialCardView cardBattery;
    public final MaterialCardView cardNotif;
    public final MaterialCardView cardRate;
    public final MaterialCardView cardBottom;
    public final TextView tvWeekday;
    public final TextView tvDiff;
    public final ImageView imvPersian;
    public final TextView tvPersianDay;
    public final TextView tvPersianMonth;
    public final TextView tvPersianFullDate;
    public final ImageView imvGregorian;
    public final TextView tvGregMDay;
    public final TextView tvGregMonth;
    public final TextView tvGregorianMFullDate;
    public final ImageView imvGregorianM;
    public final TextView tvGregorianDay;
    public final TextView tvGregorianMonth;
    public final TextView tvGregorianFullDate;
    public final ImageView imvZodiac;
    public final TextView tvZodiacName;
    public final ImageView imvZodiac2;
    public final TextView tvZodiacName2;
    public final TextView tvDayOfYear;
    public final TextView tvDayToNewYear;
    public final MaterialCardView cardCountdown;
    public final LinearLayout countdownLayout;
    public final ImageView imageIcon;
    public final TextView daysText;
    public final TextView hoursText;
    public final TextView minutesText;
    public final TextView secondsText;
    public final FrameLayout adFrameLayout;

    /**
     * Stores each argument in the field of the same name and nothing else. Many neighbouring
     * parameters share a type, so a swapped pair would still compile; the order must match the
     * call in bind exactly.
     */
    public CalendarFragmentBinding(NestedScrollView root, MaterialCardView cardBattery, MaterialCardView cardNotif, MaterialCardView cardRate, MaterialCardView cardBottom, TextView tvWeekday, TextView tvDiff, ImageView imvPersian, TextView tvPersianDay, TextView tvPersianMonth, TextView tvPersianFullDate, ImageView imvGregorian, TextView tvGregMDay, TextView tvGregMonth, TextView tvGregorianMFullDate, ImageView imvGregorianM, TextView tvGregorianDay, TextView tvGregorianMonth, TextView tvGregorianFullDate, ImageView imvZodiac, TextView tvZodiacName, ImageView imvZodiac2, TextView tvZodiacName2, TextView tvDayOfYear, TextView tvDayToNewYear, MaterialCardView cardCountdown, LinearLayout countdownLayout, ImageView imageIcon, TextView daysText, TextView hoursText, TextView minutesText, TextView secondsText, FrameLayout adFrameLayout) {
        this.root = root;
        this.cardBattery = cardBattery;
        this.cardNotif = cardNotif;
        this.cardRate = cardRate;
        this.cardBottom = cardBottom;
        this.tvWeekday = tvWeekday;
        this.tvDiff = tvDiff;
        this.imvPersian = imvPersian;
        this.tvPersianDay = tvPersianDay;
        this.tvPersianMonth = tvPersianMonth;
        this.tvPersianFullDate = tvPersianFullDate;
        this.imvGregorian = imvGregorian;
        this.tvGregMDay = tvGregMDay;
        this.tvGregMonth = tvGregMonth;
        this.tvGregorianMFullDate = tvGregorianMFullDate;
        this.imvGregorianM = imvGregorianM;
        this.tvGregorianDay = tvGregorianDay;
        this.tvGregorianMonth = tvGregorianMonth;
        this.tvGregorianFullDate = tvGregorianFullDate;
        this.imvZodiac = imvZodiac;
        this.tvZodiacName = tvZodiacName;
        this.imvZodiac2 = imvZodiac2;
        this.tvZodiacName2 = tvZodiacName2;
        this.tvDayOfYear = tvDayOfYear;
        this.tvDayToNewYear = tvDayToNewYear;
        this.cardCountdown = cardCountdown;
        this.countdownLayout = countdownLayout;
        this.imageIcon = imageIcon;
        this.daysText = daysText;
        this.hoursText = hoursText;
        this.minutesText = minutesText;
        this.secondsText = secondsText;
        this.adFrameLayout = adFrameLayout;
    }

    /**
     * Returns the root field, which is the view produced by inflate or passed to bind.
     */
    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * Builds a new view tree from calendar_fragment and binds it. parent may be null only when
     * attachToParent is false, because attaching calls parent.addView.
     */
    public static CalendarFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is given only so the inflater can build layout parameters for the root from it.
        // false keeps the inflater from attaching the view; the next step attaches it explicitly
        // when asked.
        View rootView = inflater.inflate(R.layout.calendar_fragment, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // A missing child shows up here as the NullPointerException from bind, possibly after the
        // view has already been added to parent.
        return bind(rootView);
    }

    /**
     * Looks up each required child under rootView with findViewById, which also checks rootView
     * itself. The generic result is cast to the local's type, so a view with the right id but
     * another class throws ClassCastException instead of taking the break.
     */
    public static CalendarFragmentBinding bind(View rootView) {
        // Holds the id currently being looked up, so after a break it names the first missing
        // view. The initial 0 is always replaced before any break can happen.
        int id = 0;
        // Each break leaves this labeled block, skips the return and lands on the error path
        // below. Lookups after the first missing one are never tried, so each call reports only
        // one missing id.
        missingId: {
            // Setting id before every lookup is what lets the error path report the right view. A
            // new lookup added without updating id would report the previous view's name instead.
            id = R.id.cardBattery;
            MaterialCardView cardBattery = rootView.findViewById(id);
            if (cardBattery == null) {
                break missingId;
            }
            id = R.id.cardNotif;
            MaterialCardView cardNotif = rootView.findViewById(id);
            if (cardNotif == null) {
                break missingId;
            }
            id = R.id.cardRate;
            MaterialCardView cardRate = rootView.findViewById(id);
            if (cardRate == null) {
                break missingId;
            }
            id = R.id.cardBottom;
            MaterialCardView cardBottom = rootView.findViewById(id);
            if (cardBottom == null) {
                break missingId;
            }
            id = R.id.tvWeekday;
            TextView tvWeekday = rootView.findViewById(id);
            if (tvWeekday == null) {
                break missingId;
            }
            id = R.id.tvDiff;
            TextView tvDiff = rootView.findViewById(id);
            if (tvDiff == null) {
                break missingId;
            }
            id = R.id.imvPersian;
            ImageView imvPersian = rootView.findViewById(id);
            if (imvPersian == null) {
                break missingId;
            }
            id = R.id.tvPersianDay;
            TextView tvPersianDay = rootView.findViewById(id);
            if (tvPersianDay == null) {
                break missingId;
            }
            id = R.id.tvPersianMonth;
            TextView tvPersianMonth = rootView.findViewById(id);
            if (tvPersianMonth == null) {
                break missingId;
            }
            id = R.id.tvPersianFullDate;
            TextView tvPersianFullDate = rootView.findViewById(id);
            if (tvPersianFullDate == null) {
                break missingId;
            }
            id = R.id.imvGregorian;
            ImageView imvGregorian = rootView.findViewById(id);
            if (imvGregorian == null) {
                break missingId;
            }
            id = R.id.tvGregMDay;
            TextView tvGregMDay = rootView.findViewById(id);
            if (tvGregMDay == null) {
                break missingId;
            }
            id = R.id.tvGregMonth;
            TextView tvGregMonth = rootView.findViewById(id);
            if (tvGregMonth == null) {
                break missingId;
            }
            id = R.id.tvGregorianMFullDate;
            TextView tvGregorianMFullDate = rootView.findViewById(id);
            if (tvGregorianMFullDate == null) {
                break missingId;
            }
            id = R.id.imvGregorianM;
            ImageView imvGregorianM = rootView.findViewById(id);
            if (imvGregorianM == null) {
                break missingId;
            }
            id = R.id.tvGregorianDay;
            TextView tvGregorianDay = rootView.findViewById(id);
            if (tvGregorianDay == null) {
                break missingId;
            }
            id = R.id.tvGregorianMonth;
            TextView tvGregorianMonth = rootView.findViewById(id);
            if (tvGregorianMonth == null) {
                break missingId;
            }
            id = R.id.tvGregorianFullDate;
            TextView tvGregorianFullDate = rootView.findViewById(id);
            if (tvGregorianFullDate == null) {
                break missingId;
            }
            id = R.id.imvZodiac;
            ImageView imvZodiac = rootView.findViewById(id);
            if (imvZodiac == null) {
                break missingId;
            }
            id = R.id.tvZodiacName;
            TextView tvZodiacName = rootView.findViewById(id);
            if (tvZodiacName == null) {
                break missingId;
            }
            id = R.id.imvZodiac2;
            ImageView imvZodiac2 = rootView.findViewById(id);
            if (imvZodiac2 == null) {
                break missingId;
            }
            id = R.id.tvZodiacName2;
            TextView tvZodiacName2 = rootView.findViewById(id);
            if (tvZodiacName2 == null) {
                break missingId;
            }
            id = R.id.tvDayOfYear;
            TextView tvDayOfYear = rootView.findViewById(id);
            if (tvDayOfYear == null) {
                break missingId;
            }
            id = R.id.tvDayToNewYear;
            TextView tvDayToNewYear = rootView.findViewById(id);
            if (tvDayToNewYear == null) {
                break missingId;
            }
            // The countdown views are required like all the others, so the layout must define
            // every one of them for bind to succeed.
            id = R.id.cardCountdown;
            MaterialCardView cardCountdown = rootView.findViewById(id);
            if (cardCountdown == null) {
                break missingId;
            }
            id = R.id.countdownLayout;
            LinearLayout countdownLayout = rootView.findViewById(id);
            if (countdownLayout == null) {
                break missingId;
            }
            id = R.id.imageIcon;
            ImageView imageIcon = rootView.findViewById(id);
            if (imageIcon == null) {
                break missingId;
            }
            id = R.id.daysText;
            TextView daysText = rootView.findViewById(id);
            if (daysText == null) {
                break missingId;
            }
            id = R.id.hoursText;
            TextView hoursText = rootView.findViewById(id);
            if (hoursText == null) {
                break missingId;
            }
            id = R.id.minutesText;
            TextView minutesText = rootView.findViewById(id);
            if (minutesText == null) {
                break missingId;
            }
            id = R.id.secondsText;
            TextView secondsText = rootView.findViewById(id);
            if (secondsText == null) {
                break missingId;
            }
            // This is the last required child; reaching the end of the block means all 32 lookups
            // succeeded.
            id = R.id.adFrameLayout;
            FrameLayout adFrameLayout = rootView.findViewById(id);
            if (adFrameLayout == null) {
                break missingId;
            }
            // The root is not looked up but cast from rootView, so it is exactly the view bind was
            // called with. The arguments follow the constructor's parameter order.
            return new CalendarFragmentBinding((NestedScrollView) rootView, cardBattery, cardNotif, cardRate, cardBottom, tvWeekday, tvDiff, imvPersian, tvPersianDay, tvPersianMonth, tvPersianFullDate, imvGregorian, tvGregMDay, tvGregMonth, tvGregorianMFullDate, imvGregorianM, tvGregorianDay, tvGregorianMonth, tvGregorianFullDate, imvZodiac, tvZodiacName, imvZodiac2, tvZodiacName2, tvDayOfYear, tvDayToNewYear, cardCountdown, countdownLayout, imageIcon, daysText, hoursText, minutesText, secondsText, adFrameLayout);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for a
        // readable message. It throws Resources.NotFoundException if these resources do not know
        // the id.
        String missingId = rootView.getResources().getResourceName(id);
        // For a layout lacking tvDiff, for example, the message ends with ":id/tvDiff".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
