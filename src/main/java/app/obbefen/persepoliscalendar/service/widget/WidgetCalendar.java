/*
 * Renders a month-grid widget for the current Persian month and redraws every widget id passed to
 * onUpdate. For each id it builds a grid of day numbers from CalendarUtils. It then collects
 * holiday records for the month from the three Holidays lists, filtered by a country preference,
 * plus one record per device-calendar event on each day. Finally it walks 49 fixed view ids,
 * putting weekday labels in the first seven and day numbers with colors and today's underline in
 * the rest, hides unused cells, and passes the RemoteViews to AppWidgetManager. A click on view
 * 2131362424 launches MainActivity.
 */
package app.obbefen.persepoliscalendar.service.widget;

import holiday.CalendarEntry;
import holiday.Country;
import holiday.HolidayRecord;
import holiday.Holidays;

import kotlin.jvm.internal.Intrinsics;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.widget.RemoteViews;

import app.obbefen.persepoliscalendar.MainActivity;

import app.util2.AppUtils;

import com.bumptech.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import app.countdown.CalendarUtils;

import calendar.PersianDate;
import calendar.CivilDate;
import calendar.PersianDate;

import app.countdown.EntryDateComparator;

import androidx.core.content.ContextCompat;

public final class WidgetCalendar extends AppWidgetProvider {
    @Override // android.appwidget.AppWidgetProvider
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        // Each widget id gets a new RemoteViews, and all the data below is recomputed for it, so
        // nothing carries over between ids or between updates.
        for (int appWidgetId : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), 2131558663);
            Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(536870912);
            intent.addCategory("android.intent.category.LAUNCHER");
            intent.setAction("android.intent.action.MAIN");
            // Every id uses request code 0 with the same intent, so all instances share one
            // PendingIntent that points at MainActivity.
            remoteViews.setOnClickPendingIntent(2131362424, PendingIntent.getActivity(context, 0, intent, 201326592));
            PersianDate todayDate = CalendarUtils.getTodayDate();
            int month = todayDate.month;
            String persianMonthName = GlideUtils.getPersianMonthNameAlt(context, month);
            int year = todayDate.year;
            // The header is the month name followed by the year, and localizeDigits runs on it as
            // one string.
            remoteViews.setTextViewText(2131362546, GlideUtils.localizeDigits(persianMonthName + " " + year));
            // The 49 ids are listed in cell order, positions 0 to 48. Positions 0 to 6 take
            // weekday labels and later positions take grid entries, so the array's order, not the
            // numeric order of the ids, decides where each value lands.
            int[] cellIds = {2131362618, 2131362619, 2131362630, 2131362641, 2131362652, 2131362662, 2131362663, 2131362664, 2131362665, 2131362666, 2131362620, 2131362621, 2131362622, 2131362623, 2131362624, 2131362625, 2131362626, 2131362627, 2131362628, 2131362629, 2131362631, 2131362632, 2131362633, 2131362634, 2131362635, 2131362636, 2131362637, 2131362638, 2131362639, 2131362640, 2131362642, 2131362643, 2131362644, 2131362645, 2131362646, 2131362647, 2131362648, 2131362649, 2131362650, 2131362651, 2131362653, 2131362654, 2131362655, 2131362656, 2131362657, 2131362658, 2131362659, 2131362660, 2131362661};
            // Month index counted from the first month of the year 1300
            ArrayList calendarGrid = CalendarUtils.buildCalendarGrid((year - 1300) * 12 + month - 1, year, CalendarUtils.getWeekdayOfDate(new CivilDate(new PersianDate(year, month, 1), 0)));
            // The grid just built gets a month index counted from 1300 (year 1403 month 5 gives
            // 103*12+4 = 1240) and the weekday of the month's first day, from a CivilDate made
            // with second argument 0. The grid is then handed to formatSecondaryDates with the
            // same year and month.
            CalendarUtils.formatSecondaryDates(calendarGrid, year, month);
            List<CalendarEntry> fixedHolidayList = Holidays.fixedHolidays;
            ArrayList<HolidayRecord> holidays = new ArrayList<>();
            // The preference picks which country is left out. When is_afghanistan is true, Iran
            // entries are skipped; otherwise Afghanistan entries are. Entries for any other
            // country always pass.
            Country excludedCountry = AppUtils.getPrefBoolean("is_afghanistan") ? Country.Iran : Country.Afghanistan;
            try {
                for (CalendarEntry calendarEntry : Holidays.fixedHolidays) {
                    // Fixed entries are matched on count against the Persian month only, so every
                    // entry of that month is added whatever its day. The day is compared later,
                    // against each cell.
                    if (calendarEntry.count == month && calendarEntry.country != excludedCountry) {
                        HolidayRecord holidayDate = new HolidayRecord(calendarEntry.count, calendarEntry.index, calendarEntry.holiday);
                        holidays.add(holidayDate);
                    }
                }
            } catch (Exception e) {
                // Only a JSONException is handled here, anything else propagates
                if (!(e instanceof JSONException)) {
                    throw e;
                }
                e.printStackTrace();
            }
            ArrayList<HolidayRecord> events = new ArrayList<>();
            // Non-positive grid values get no lookups. For every positive day, the shifted,
            // regional and device-calendar lookups run against that exact date.
            for (Object cell : calendarGrid) {
                int day = ((Number) cell).intValue();
                if (day > 0) {
                    PersianDate cellDate = new PersianDate(year, month, day);
                    List<CalendarEntry> dayHolidayList = Holidays.fixedHolidays;
                    ArrayList<HolidayRecord> dayHolidays = new ArrayList<>();
                    Country dayExcludedCountry = AppUtils.getPrefBoolean("is_afghanistan") ? Country.Iran : Country.Afghanistan;
                    CivilDate civilDate = new CivilDate(cellDate, 0);
                    // Two CivilDate forms of the same day are made, with second argument 0 and 1.
                    // Shifted holidays are matched against the form built with 1 and regional
                    // holidays against the form built with 0, each by count equal to its month and
                    // index equal to its day.
                    CivilDate shiftedCivilDate = new CivilDate(cellDate, 1);
                    try {
                        ArrayList<CalendarEntry> shiftedMatches = new ArrayList<>();
                        for (CalendarEntry shiftedEntry : Holidays.shiftedHolidays) {
                            if (shiftedEntry.count == shiftedCivilDate.month && shiftedEntry.index == shiftedCivilDate.day && shiftedEntry.country != dayExcludedCountry) {
                                shiftedMatches.add(shiftedEntry);
                            }
                        }
                        for (CalendarEntry shiftedEntry : shiftedMatches) {
                            // Each match is rebuilt with the cell's Persian month and day rather
                            // than the entry's own count and index, so the later per-cell day
                            // comparison finds it under this cell.
                            HolidayRecord shiftedHoliday = new HolidayRecord(month, day, shiftedEntry.holiday);
                            dayHolidays.add(shiftedHoliday);
                        }
                        ArrayList<CalendarEntry> regionalMatches = new ArrayList<>();
                        for (CalendarEntry regionalEntry : Holidays.regionalHolidays) {
                            if (regionalEntry.count == civilDate.month && regionalEntry.index == civilDate.day && regionalEntry.country != dayExcludedCountry) {
                                regionalMatches.add(regionalEntry);
                            }
                        }
                        for (CalendarEntry regionalEntry : regionalMatches) {
                            HolidayRecord regionalHoliday = new HolidayRecord(month, day, regionalEntry.holiday);
                            dayHolidays.add(regionalHoliday);
                        }
                    } catch (Exception e) {
                        if (!(e instanceof JSONException)) {
                            throw e;
                        }
                        e.printStackTrace();
                    }
                    // Shifted and regional records join the same holidays list as the fixed ones,
                    // so the coloring pass treats all three sources alike.
                    holidays.addAll(dayHolidays);
                    ArrayList<HolidayRecord> dayEvents = new ArrayList<>();
                    CivilDate eventDate = new CivilDate(cellDate, 0);
                    try {
                        // The device calendar is read only when the permission check returns 0.
                        // Otherwise the day gets no event records.
                        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_CALENDAR") == 0) {
                            // The month is passed as eventDate.month - 1. The sort has no effect
                            // here, because each event only adds one record for this day.
                            List filtered = CollectionsKt.sortedWith(AppUtils.getEventsOnDate(context, eventDate.day, eventDate.month - 1, eventDate.year), new EntryDateComparator());
                            for (Object calendarEvent : filtered) {
                                HolidayRecord eventDay = new HolidayRecord(month, day, true);
                                dayEvents.add(eventDay);
                            }
                        }
                    } catch (Exception e) {
                        if (!(e instanceof JSONException)) {
                            throw e;
                        }
                        e.printStackTrace();
                    }
                    events.addAll(dayEvents);
                }
            }
            // Iterates positions 0 through 48 inclusive, one per entry in cellIds. Positions at or
            // beyond the grid's size are hidden in the final else.
            for (Object element : CollectionsKt.toList(new kotlin.ranges.IntProgression(0, 48, 1))) {
                int index = ((Number) element).intValue();
                int cellId = cellIds[index];
                if (index < calendarGrid.size()) {
                    // The first seven positions are header labels, taken by index from a string
                    // array and drawn at size 12.
                    if (index < 7) {
                        String weekdayLabel = context.getResources().getStringArray(2130903049)[index];
                        Intrinsics.checkNotNullExpressionValue(weekdayLabel, "get(...)");
                        remoteViews.setTextViewText(cellId, weekdayLabel);
                        remoteViews.setTextViewTextSize(cellId, 1, 12.0f);
                    } else {
                        int cellDay = ((Number) calendarGrid.get(index)).intValue();
                        // A zero entry is an empty cell: its view gets visibility 4 and no text is
                        // set for it.
                        if (cellDay == 0) {
                            remoteViews.setViewVisibility(cellId, 4);
                        } else {
                            remoteViews.setViewVisibility(cellId, 0);
                            remoteViews.setTextViewText(cellId, GlideUtils.localizeDigits(String.valueOf(cellDay)));
                            // Colors are applied in sequence, so later ones win: first the base
                            // color, then the event color, then the color for weekOffsets
                            // positions or holidays, which overrides an event color on the same
                            // cell.
                            remoteViews.setTextColor(cellId, context.getColor(2131100451));
                            boolean isHoliday = false;
                            for (HolidayRecord holidayDate : holidays) {
                                // A record marks the cell only when its day matches and its
                                // holiday flag is true. The event loop below matches on day alone.
                                if (holidayDate.day == cellDay && holidayDate.holiday) {
                                    isHoliday = true;
                                    break;
                                }
                            }
                            boolean hasEvent = false;
                            for (HolidayRecord eventDay : events) {
                                if (eventDay.day == cellDay) {
                                    hasEvent = true;
                                    break;
                                }
                            }
                            // Today is matched by day number only, which picks the right cell
                            // because the grid is for the current month. That cell's text is
                            // replaced by an HTML-underlined, digit-localized copy.
                            int todayDay = CalendarUtils.getTodayDate().day;
                            if (todayDay == cellDay) {
                                StringBuilder sb = new StringBuilder("<u>");
                                sb.append(GlideUtils.localizeDigits(String.valueOf(cellDay)));
                                sb.append("</u>");
                                remoteViews.setTextViewText(cellId, Html.fromHtml(sb.toString(), 0));
                            }
                            if (hasEvent) {
                                remoteViews.setTextColor(cellId, context.getColor(2131100496));
                            }
                            // weekOffsets is checked against index + 1, so position 13 matches
                            // when the array holds 14.
                            if (ArraysKt.contains(CalendarUtils.weekOffsets, index + 1) || isHoliday) {
                                remoteViews.setTextColor(cellId, context.getColor(2131099762));
                            }
                            remoteViews.setTextViewTextSize(cellId, 1, 16.0f);
                        }
                    }
                } else {
                    // Positions past the end of the grid get visibility 4, like zero cells.
                    remoteViews.setViewVisibility(cellId, 4);
                }
            }
            // Each pass of the outer loop ends with exactly one update, for this id only.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }
}
