/*
 * Places one widget of each provider, records what each shows, blanks the texts and checks which
 * broadcasts make the receivers draw them again. shown and blank both pair ids and lines by
 * position, so both arrays must list the providers in the same order.
 */
package app.obbefen.persepoliscalendar.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotEquals;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import app.obbefen.persepoliscalendar.R;
import app.obbefen.persepoliscalendar.service.widget.WidgetCalendar;
import app.obbefen.persepoliscalendar.service.widget.WidgetClock;
import app.obbefen.persepoliscalendar.service.widget.WidgetEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * J26: the receivers, as Android calls them, have the placed widgets redrawn: boot only for
 * BOOT_COMPLETED, the other receiver for any broadcast (date, time, time zone changes); each widget
 * keeps its own provider's content.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetRefreshTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = Shadows.shadowOf(AppWidgetManager.getInstance(context));
    /**
     * Holds one text view per widget, in the order the ids are created below: the first line of
     * the calendar widget, the first line of the clock widget, then the event widget's weekday.
     */
    private final int[] lines = {R.id.widget_line1, R.id.widget_line1, R.id.widget_weekday};

    private String[] shown(int[] ids) {
        String[] texts = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // getViewFor gives the widget's view as last updated, so a read after a broadcast
            // shows what the receiver pushed.
            texts[i] = ((TextView) widgets.getViewFor(ids[i]).findViewById(lines[i])).getText().toString();
        }
        return texts;
    }

    /**
     * Emptying the texts lets a later read tell whether a receiver updated the widget at all.
     */
    private void blank(int[] ids) {
        for (int i = 0; i < ids.length; i++) {
            ((TextView) widgets.getViewFor(ids[i]).findViewById(lines[i])).setText("");
        }
    }

    @Test
    public void receiversRedrawEachPlacedWidgetWithItsOwnContent() {
        int[] ids = {widgets.createWidget(WidgetCalendar.class, R.layout.widget_calendar),
                widgets.createWidget(WidgetClock.class, R.layout.widget_clock),
                widgets.createWidget(WidgetEvent.class, R.layout.widget_event)};
        String[] drawn = shown(ids);
        // The calendar and clock widgets must differ at first; otherwise a receiver that drew one
        // provider's content into both widgets would pass.
        assertNotEquals(drawn[0], drawn[1]);

        blank(ids);
        // SCREEN_ON is not BOOT_COMPLETED, so the boot receiver must leave the blanks in place.
        new ServiceReceiverBoot().onReceive(context, new Intent(Intent.ACTION_SCREEN_ON));
        assertArrayEquals(new String[]{"", "", ""}, shown(ids));

        new ServiceReceiverBoot().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertArrayEquals(drawn, shown(ids));

        blank(ids);
        // ServiceReceiver redraws on any action, so the date change stands in for the time and
        // time-zone changes as well.
        new ServiceReceiver().onReceive(context, new Intent(Intent.ACTION_DATE_CHANGED));
        assertArrayEquals(drawn, shown(ids));
    }
}
