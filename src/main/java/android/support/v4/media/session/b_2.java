package android.support.v4.media.session;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;

import app.obbefen.persepoliscalendar.service.widget.WidgetCalendar;
import app.obbefen.persepoliscalendar.service.widget.WidgetClock;
import app.obbefen.persepoliscalendar.service.widget.WidgetEvent;

/**
 * The app's widget refresh (the obfuscated build put it in this package): asks every placed
 * month, date and occasions widget to redraw through its own provider (what the update broadcast
 * to that provider does on a device), so they follow today's date, the settings and the locale.
 */
public final class b_2 {
    private b_2() {
    }

    /** Has each of the app's widget providers update its own placed widgets. */
    public static void D(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        if (manager == null) {
            return;
        }
        for (AppWidgetProvider provider : new AppWidgetProvider[]{new WidgetCalendar(), new WidgetClock(), new WidgetEvent()}) {
            int[] ids = manager.getAppWidgetIds(new ComponentName(context, provider.getClass()));
            if (ids != null && ids.length > 0) {
                provider.onUpdate(context, manager, ids);
            }
        }
    }
}
