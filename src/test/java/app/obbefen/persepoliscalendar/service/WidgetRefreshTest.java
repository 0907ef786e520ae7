package app.obbefen.persepoliscalendar.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * J26: the receivers, as Android calls them, ask the placed widgets to redraw: boot only for
 * BOOT_COMPLETED, the other receiver for any broadcast (date, time, time zone changes).
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetRefreshTest {
    private static final String MONTH_WIDGET = "app.obbefen.persepoliscalendar.service.widget.WidgetCalendar";

    private static List<Intent> updatesTo(Context context, String provider) {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(i.getAction())
                        && i.getComponent() != null && provider.equals(i.getComponent().getClassName()))
                .collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void receiversAskThePlacedWidgetsToRedraw() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = Shadows.shadowOf(AppWidgetManager.getInstance(context));
        widgets.bindAppWidgetId(7, new ComponentName(context, MONTH_WIDGET));

        new ServiceReceiverBoot().onReceive(context, new Intent(Intent.ACTION_SCREEN_ON));
        assertEquals(0, updatesTo(context, MONTH_WIDGET).size());

        new ServiceReceiverBoot().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
        List<Intent> updates = updatesTo(context, MONTH_WIDGET);
        assertEquals(1, updates.size());
        assertArrayEquals(new int[]{7}, updates.get(0).getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS));
        // No date widget is placed, so it gets no update.
        assertEquals(0, updatesTo(context, "app.obbefen.persepoliscalendar.service.widget.WidgetClock").size());

        new ServiceReceiver().onReceive(context, new Intent(Intent.ACTION_DATE_CHANGED));
        assertEquals(2, updatesTo(context, MONTH_WIDGET).size());
    }
}
