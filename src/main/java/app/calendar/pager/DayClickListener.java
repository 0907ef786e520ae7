package app.calendar.pager;

import androidx.fragment.app.Fragment;

import app.obbefen.persepoliscalendar.ui.home.HomeFragment;
import calendar.ui.DiaryNavigable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap on a day of a month grid page, given the day number: kind 0 (water month page) selects
 * the day on the host screen, kind 1 (home calendar page) shows it in the home calendar (the page's
 * parent fragment), kind 2 (diary month page) shows the day's notes.
 */
public final class DayClickListener implements Function1<Object, Unit> {
    private final Fragment fragment;
    private final int year;
    private final int month;
    private final int kind;

    public DayClickListener(Fragment fragment, int year, int month, int kind) {
        this.fragment = fragment;
        this.year = year;
        this.month = month;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object dayNumber) {
        int day = ((Number) dayNumber).intValue();
        switch (kind) {
            case 0:
                ((DateSelectionListener) fragment.requireActivity()).onDateSelected(year, month, day);
                break;
            case 1:
                ((HomeFragment) fragment.requireParentFragment()).setupCalendar(year, month, day);
                break;
            default:
                ((DiaryNavigable) fragment.requireActivity()).showDate(year, month, day);
                break;
        }
        return Unit.INSTANCE;
    }
}
