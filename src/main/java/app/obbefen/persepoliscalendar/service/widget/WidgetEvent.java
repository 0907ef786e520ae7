/*
 * Shows today's weekday, Persian date and the day's entries in a widget for each id. Fixed
 * holidays are looked up by the Persian month and day, and regional and shifted ones by two
 * CivilDate forms of today. Device-calendar events are read when the READ_CALENDAR check returns
 * 0. Entries are split by their holiday flag into two " | "-joined lines and events form a third;
 * each line is hidden when it is empty, and with no entries and no events a single placeholder
 * view is shown instead.
 */
package app.obbefen.persepoliscalendar.service.widget;

import kotlin.jvm.internal.Intrinsics;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import app.obbefen.persepoliscalendar.MainActivity;

import app.util2.AppUtils;

import com.bumptech.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import kotlin.collections.CollectionsKt;

import app.countdown.CalendarUtils;

import calendar.PersianDate;
import calendar.CivilDate;

import holiday.CalendarEntry;
import holiday.Holidays;

import text.TextBuffer;


import calendar.CalendarEvent;

import app.countdown.EntryDateComparator;

import androidx.core.content.ContextCompat;

import kotlin.text.StringsKt;

public final class WidgetEvent extends AppWidgetProvider {
    @Override // android.appwidget.AppWidgetProvider
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        for (int appWidgetId : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), 2131558665);
            Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(536870912);
            intent.addCategory("android.intent.category.LAUNCHER");
            intent.setAction("android.intent.action.MAIN");
            remoteViews.setOnClickPendingIntent(2131362424, PendingIntent.getActivity(context, 0, intent, 201326592));
            PersianDate todayDate = CalendarUtils.getTodayDate();
            CivilDate civilDate = new CivilDate(todayDate, 0);
            // The form made with 1 serves the shifted list and the one made with 0 serves the
            // regional list.
            CivilDate shiftedCivilDate = new CivilDate(todayDate, 1);
            int todayWeekday = CalendarUtils.getTodayWeekday();
            ArrayList entries = new ArrayList();
            List<CalendarEntry> fixedHolidays = Holidays.fixedHolidays;
            int month = todayDate.month;
            int day = todayDate.day;
            // entriesOn takes a month, a day and a list. This method applies no country preference
            // of its own.
            ArrayList fixedEntries = Holidays.entriesOn(month, day, fixedHolidays);
            List<CalendarEntry> regionalHolidays = Holidays.regionalHolidays;
            ArrayList regionalEntries = Holidays.entriesOn(civilDate.month, civilDate.day, regionalHolidays);
            List<CalendarEntry> shiftedHolidays = Holidays.shiftedHolidays;
            ArrayList shiftedEntries = Holidays.entriesOn(shiftedCivilDate.month, shiftedCivilDate.day, shiftedHolidays);
            ArrayList calendarEvents = new ArrayList();
            CivilDate eventDate = new CivilDate(todayDate, 0);
            try {
                if (ContextCompat.checkSelfPermission(context, "android.permission.READ_CALENDAR") == 0) {
                    // The month is passed one lower than the CivilDate month. Events are later
                    // cast to CalendarEvent to read their titles, so the order set by
                    // EntryDateComparator is the order their titles appear.
                    List filtered = CollectionsKt.sortedWith(AppUtils.getEventsOnDate(context, eventDate.day, eventDate.month - 1, eventDate.year), new EntryDateComparator());
                    for (Object calendarEvent : filtered) {
                        calendarEvents.add(calendarEvent);
                    }
                }
            } catch (Exception e) {
                // Only a JSONException is handled here, anything else propagates
                if (!(e instanceof JSONException)) {
                    throw e;
                }
                e.printStackTrace();
            }
            // Entries are combined in the order fixed, shifted, regional, which is the order their
            // titles appear within each joined line.
            entries.addAll(fixedEntries);
            entries.addAll(shiftedEntries);
            entries.addAll(regionalEntries);
            remoteViews.setTextViewText(2131362570, GlideUtils.getWeekdayName(context, todayWeekday));
            remoteViews.setTextViewText(2131362571, GlideUtils.localizeDigits(day + " " + GlideUtils.getPersianMonthNameAlt(context, month)));
            String string = context.getString(2132017501);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The placeholder is the string resource with every "● " removed. It sits in view
            // 2131362549, which the else branch below shows.
            remoteViews.setTextViewText(2131362549, StringsKt.replace(string, "● ", "", false));
            if (!entries.isEmpty() || !calendarEvents.isEmpty()) {
                // Any entry or event gives the placeholder and view 2131362243 the opposite
                // visibilities from the else branch.
                remoteViews.setViewVisibility(2131362549, 8);
                remoteViews.setViewVisibility(2131362243, 0);
                ArrayList holidayEntries = new ArrayList();
                for (Object item : entries) {
                    // Every element from entriesOn is cast to CalendarEntry here. Each entry goes
                    // into exactly one of the two lists, by its holiday flag.
                    if (((CalendarEntry) item).holiday) {
                        holidayEntries.add(item);
                    }
                }
                ArrayList otherEntries = new ArrayList();
                for (Object item : entries) {
                    if (!((CalendarEntry) item).holiday) {
                        otherEntries.add(item);
                    }
                }
                // eventsText is filled only by the device-event loop further down.
                String eventsText = "";
                if (!holidayEntries.isEmpty()) {
                    String holidayText = "";
                    for (Object item : holidayEntries) {
                        CalendarEntry calendarEntry = (CalendarEntry) item;
                        holidayText = app.util.AppUtils.appendAndBuild(TextBuffer.fromString(holidayText), calendarEntry.title, " | ");
                    }
                    String formatted = GlideUtils.localizeDigits(holidayText);
                    // After localizing, the last three characters are cut, matching the length of
                    // the " | " separator passed to each append. This point is reached only after
                    // at least one holiday title has been appended.
                    String substring = formatted.substring(0, formatted.length() - 3);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    remoteViews.setTextViewText(2131362546, substring);
                    remoteViews.setViewVisibility(2131362546, 0);
                } else {
                    // Each of the three lines is hidden on its own, so holidays, other entries and
                    // events show only when their own list has items.
                    remoteViews.setViewVisibility(2131362546, 8);
                }
                if (!otherEntries.isEmpty()) {
                    String otherText = "";
                    for (Object item : otherEntries) {
                        CalendarEntry calendarEntry = (CalendarEntry) item;
                        otherText = app.util.AppUtils.appendAndBuild(TextBuffer.fromString(otherText), calendarEntry.title, " | ");
                    }
                    String formatted = GlideUtils.localizeDigits(otherText);
                    // Same three-character trim as on the holiday line.
                    String substring = formatted.substring(0, formatted.length() - 3);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    remoteViews.setTextViewText(2131362547, substring);
                    remoteViews.setViewVisibility(2131362547, 0);
                } else {
                    remoteViews.setViewVisibility(2131362547, 8);
                }
                if (!calendarEvents.isEmpty()) {
                    for (Object item : calendarEvents) {
                        CalendarEvent calendarEvent = (CalendarEvent) item;
                        eventsText = app.util.AppUtils.appendAndBuild(TextBuffer.fromString(eventsText), calendarEvent.title, " | ");
                    }
                    String formatted = GlideUtils.localizeDigits(eventsText);
                    // Same trim for event titles, which come from CalendarEvent.title rather than
                    // CalendarEntry.title.
                    String substring = formatted.substring(0, formatted.length() - 3);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    remoteViews.setTextViewText(2131362548, substring);
                    remoteViews.setViewVisibility(2131362548, 0);
                } else {
                    remoteViews.setViewVisibility(2131362548, 8);
                }
            } else {
                // With nothing to list, only the placeholder and view 2131362243 are changed. The
                // three line views are not set in this branch, so they keep the layout's state.
                remoteViews.setViewVisibility(2131362549, 0);
                remoteViews.setViewVisibility(2131362243, 8);
            }
            // One update per id, after every view change for it.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }
}
