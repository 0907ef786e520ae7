package android.support.v4.media.session;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;

import app.obbefen.persepoliscalendar.service.widget.WidgetCalendar;
import app.obbefen.persepoliscalendar.service.widget.WidgetClock;
import app.obbefen.persepoliscalendar.service.widget.WidgetEvent;

/**
 * The app's widget refresh (the obfuscated build put it in this package): redraws every placed
 * month, date and occasions widget, so they follow today's date, the settings and the locale.
 */
public final class b_2 {
    private b_2() {
    }

    /** Redraws all widgets of the app. */
    public static void D(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        if (manager == null) {
            return;
        }
        update(context, manager, new WidgetCalendar());
        update(context, manager, new WidgetClock());
        update(context, manager, new WidgetEvent());
    }

    private static void update(Context context, AppWidgetManager manager, AppWidgetProvider provider) {
        int[] ids = manager.getAppWidgetIds(new ComponentName(context, provider.getClass()));
        if (ids != null && ids.length > 0) {
            provider.onUpdate(context, manager, ids);
        }
    }
}
