/*
 * Fills a date widget for each id with two text lines. The first holds today's weekday, Persian
 * day and Persian month name. The second holds two more day-and-month pairs, one from
 * CalendarUtils.getToday() and one from a CivilDate built from it with second argument 1, each
 * named from its own string array. A click on view 2131362424 opens MainActivity, and each id's
 * views are built new and pushed to AppWidgetManager.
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

import com.bumptech.glide.GlideUtils;

import app.countdown.CalendarUtils;

import calendar.PersianDate;
import calendar.CivilDate;

public final class WidgetClock extends AppWidgetProvider {
    @Override // android.appwidget.AppWidgetProvider
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        for (int appWidgetId : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), 2131558664);
            Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(536870912);
            intent.addCategory("android.intent.category.LAUNCHER");
            intent.setAction("android.intent.action.MAIN");
            remoteViews.setOnClickPendingIntent(2131362424, PendingIntent.getActivity(context, 0, intent, 201326592));
            PersianDate todayDate = CalendarUtils.getTodayDate();
            calendar.AbstractDate today = CalendarUtils.getToday();
            // civilDate comes from a second getToday() call rather than from today, so the two
            // pairs in the second line rest on separate calls.
            CivilDate civilDate = new CivilDate(CalendarUtils.getToday(), 1);
            String weekdayName = GlideUtils.getWeekdayName(context, CalendarUtils.getTodayWeekday());
            String persianMonthName = GlideUtils.getPersianMonthNameAlt(context, todayDate.month);
            StringBuilder persianBuilder = new StringBuilder();
            persianBuilder.append(weekdayName);
            persianBuilder.append(" ");
            // The Persian day is appended as a raw int; its digits are localized only when the
            // whole line is set below.
            persianBuilder.append(todayDate.day);
            persianBuilder.append(" ");
            persianBuilder.append(persianMonthName);
            String persianLine = persianBuilder.toString();
            StringBuilder todayBuilder = new StringBuilder();
            todayBuilder.append(today.day);
            todayBuilder.append(" ");
            // today.month is used one-based: a month of 1 picks the first name, and a value outside 1 to
            // the array's length throws.
            String todayMonthName = context.getResources().getStringArray(2130903058)[today.month - 1];
            Intrinsics.checkNotNullExpressionValue(todayMonthName, "get(...)");
            todayBuilder.append(todayMonthName);
            String todayLine = todayBuilder.toString();
            StringBuilder civilBuilder = new StringBuilder();
            civilBuilder.append(civilDate.day);
            civilBuilder.append(" ");
            // Same one-based lookup on civilDate.month, but in a separate name array.
            String civilMonthName = context.getResources().getStringArray(2130903055)[civilDate.month - 1];
            Intrinsics.checkNotNullExpressionValue(civilMonthName, "get(...)");
            civilBuilder.append(civilMonthName);
            String civilLine = civilBuilder.toString();
            // Each line is localized as a whole, so the weekday and month names go through
            // localizeDigits along with the day numbers.
            remoteViews.setTextViewText(2131362546, GlideUtils.localizeDigits(persianLine));
            // The second line reads "<today.day> <name>, <civilDate.day> <name>", passed through localizeDigits
            // as one string.
            remoteViews.setTextViewText(2131362547, GlideUtils.localizeDigits(todayLine + ", " + civilLine));
            // One update per id, after both text views are set.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }
}
