/*
 * Places each of the three widgets through Robolectric's widget manager and compares the inflated
 * view with today's date from CalendarUtils. place creates the widget and returns its view, and
 * text and underlined read from that view. The occasions test grants the calendar permission and
 * registers DeviceCalendar under the calendar authority before placing the widget, because drawing
 * happens as the widget is created.
 */
package app.obbefen.persepoliscalendar.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.countdown.CalendarUtils;
import app.obbefen.persepoliscalendar.R;
import app.obbefen.persepoliscalendar.service.widget.WidgetCalendar;
import app.obbefen.persepoliscalendar.service.widget.WidgetClock;
import app.obbefen.persepoliscalendar.service.widget.WidgetEvent;
import calendar.CivilDate;
import calendar.PersianDate;

/** J23-J25: the three widgets as Android places and updates them (the app's locale here is English: Latin digits). */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    private static View place(Class<? extends AppWidgetProvider> provider, int layout) {
        Context context = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // createWidget builds the widget and runs the provider's update for the new id; getViewFor
        // returns the resulting view.
        return shadowOf(manager).getViewFor(shadowOf(manager).createWidget(provider, layout));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The shown cell whose text is underlined. */
    private static TextView underlined(View view) {
        // Only the view's own visibility is checked, not its parents'; the first visible text with
        // an UnderlineSpan found depth-first counts as the today cell.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE
                && ((TextView) view).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) view).getText();
            // getSpans over the whole text finds an underline anywhere in it, not only at the
            // start.
            if (text.getSpans(0, text.length(), UnderlineSpan.class).length > 0) {
                return (TextView) view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = underlined(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void monthWidgetShowsThisMonthWithTodayUnderlined() {
        Context context = RuntimeEnvironment.getApplication();
        View widget = place(WidgetCalendar.class, R.layout.widget_calendar);
        PersianDate today = CalendarUtils.getTodayDate();
        // Month is 1-based and the name array 0-based, hence the minus one.
        String month = context.getResources().getStringArray(R.array.persian_month_names)[today.month - 1];
        // The locale is English, so the year shows in Latin digits after the month name and a
        // space.
        assertEquals(month + " " + today.year, text(widget, R.id.widget_line1));
        TextView todayCell = underlined(widget);
        assertNotNull("no day is underlined", todayCell);
        assertEquals(String.valueOf(today.day), todayCell.getText().toString());
    }

    @Test
    public void dateWidgetShowsTodayInThreeCalendars() {
        Context context = RuntimeEnvironment.getApplication();
        View widget = place(WidgetClock.class, R.layout.widget_clock);
        PersianDate today = CalendarUtils.getTodayDate();
        String weekday = context.getResources().getStringArray(R.array.weekday_names)[CalendarUtils.getTodayWeekday()];
        String month = context.getResources().getStringArray(R.array.persian_month_names)[today.month - 1];
        // The first line is the weekday, the day and the month name, joined by spaces;
        // getTodayWeekday is used directly as an index into weekday_names.
        assertEquals(weekday + " " + today.day + " " + month, text(widget, R.id.widget_line1));
        java.util.Calendar now = java.util.Calendar.getInstance();
        CivilDate hijri = new CivilDate(today, 1);
        String line2 = text(widget, R.id.widget_line2);
        // The second line begins with the Gregorian day of the month and a space. Somewhere in it,
        // the day of CivilDate(today, 1) sits between a comma-space and a space.
        assertTrue(line2, line2.startsWith(now.get(java.util.Calendar.DAY_OF_MONTH) + " "));
        assertTrue(line2, line2.contains(", " + hijri.day + " "));
    }

    /** The device's calendar: one event now. */
    public static class DeviceCalendar extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] cols, String sel, String[] args, String order) {
            // The cursor takes whatever columns the widget asks for, but addRow throws unless
            // there are exactly six. The title is the second value, and now in milliseconds the
            // fourth, so the event falls today.
            MatrixCursor rows = new MatrixCursor(cols);
            rows.addRow(new Object[]{7, "جلسه", "", String.valueOf(System.currentTimeMillis()), "", ""});
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            // Type lookups and writes are not supported here: they return null or 0.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String sel, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String sel, String[] args) {
            return 0;
        }
    }

    @Test
    public void occasionsWidgetListsTodaysDeviceEvents() {
        Context context = RuntimeEnvironment.getApplication();
        // The permission and the provider must both be in place before place runs, since the
        // widget is drawn while it is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CALENDAR);
        Robolectric.setupContentProvider(DeviceCalendar.class, "com.android.calendar");
        View widget = place(WidgetEvent.class, R.layout.widget_event);
        String weekday = context.getResources().getStringArray(R.array.weekday_names)[CalendarUtils.getTodayWeekday()];
        assertEquals(weekday, text(widget, R.id.widget_weekday));
        assertEquals("جلسه", text(widget, R.id.widget_line3));
        // With an event listed, the placeholder view is hidden.
        assertEquals(View.GONE, widget.findViewById(R.id.widget_placeholder).getVisibility());
    }
}
