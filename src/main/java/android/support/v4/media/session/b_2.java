package android.support.v4.media.session;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * The app's widget refresh (the obfuscated build put it in this package): asks every placed
 * month, date and occasions widget to redraw (the update broadcast each provider receives from
 * the system), so they follow today's date, the settings and the locale.
 */
public final class b_2 {
    private static final String[] PROVIDERS = {
            "app.obbefen.persepoliscalendar.service.widget.WidgetCalendar",
            "app.obbefen.persepoliscalendar.service.widget.WidgetClock",
            "app.obbefen.persepoliscalendar.service.widget.WidgetEvent"};

    private b_2() {
    }

    /** Sends each of the app's widget providers an update for its placed widgets. */
    public static void D(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        if (manager == null) {
            return;
        }
        for (String provider : PROVIDERS) {
            ComponentName component = new ComponentName(context.getPackageName(), provider);
            int[] ids = manager.getAppWidgetIds(component);
            if (ids != null && ids.length > 0) {
                Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                update.setComponent(component);
                update.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
                context.sendBroadcast(update);
            }
        }
    }
}
