/*
 * Feeds messages to SimpleFirebase in the form the platform delivers them, then checks the
 * notification posted under id 1001 and follows its tap intent. deliver and deliverBriefly both
 * set the messaging action and run the service once. deliver polls the notification manager;
 * deliverBriefly looks only once. A message with gcm.n keys and a link leads to FirbaseActivity,
 * whose OK button opens the link. One without a link leads to MainActivity, and one carrying only
 * data posts nothing.
 */
package app.obbefen.persepoliscalendar.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.obbefen.persepoliscalendar.FirbaseActivity;
import app.obbefen.persepoliscalendar.MainActivity;
import app.obbefen.persepoliscalendar.R;
import testutil.AppScreens;

/** J22: a push message as the messaging service receives it, its notification, and the screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    /** Delivers one message to the service as Firebase does and waits for the notification it posts. */
    private static Notification deliver(Intent message) throws InterruptedException {
        message.setAction("com.google.firebase.MESSAGING_EVENT");
        // The explicit component names the service this intent is meant for.
        message.setClassName(RuntimeEnvironment.getApplication(), SimpleFirebase.class.getName());
        // startCommand(0, 1) runs onStartCommand once, with flags 0 and start id 1.
        Robolectric.buildService(SimpleFirebase.class, message).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The loop idles and checks up to 100 times, returning as soon as notification 1001
        // exists, so a post that needs several rounds of queued work is still caught; after 100
        // misses it returns null.
        for (int i = 0; i < 100; i++) {
            AppScreens.idle();
            Notification posted = shadowOf(manager).getNotification(1001);
            if (posted != null) {
                return posted;
            }
        }
        return null;
    }

    @Test
    public void messageWithALinkOpensItsOwnScreen() throws Exception {
        Intent message = new Intent();
        // Keys with the gcm.n. prefix carry the notification's title, body and image, while link
        // is a plain data key.
        message.putExtra("gcm.n.title", "خبر تازه");
        message.putExtra("gcm.n.body", "نسخه جدید آمد");
        message.putExtra("gcm.n.image", "https://calendar-app.example/news/banner.png");
        message.putExtra("link", "https://calendar-app.example/");
        Notification posted = deliver(message);
        assertNotNull("no notification", posted);
        assertEquals("خبر تازه", shadowOf(posted).getContentTitle().toString());
        assertEquals("نسخه جدید آمد", shadowOf(posted).getContentText().toString());
        android.graphics.Bitmap picture = posted.extras.getParcelable(Notification.EXTRA_PICTURE);
        assertNotNull("no picture", picture);
        // EXTRA_PICTURE holds the expanded-view bitmap, and the test expects it to be 32 pixels
        // wide.
        assertEquals(32, picture.getWidth());

        // getSavedIntent gives the intent wrapped in the PendingIntent, that is, what a tap would
        // start.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(FirbaseActivity.class.getName(), tap.getComponent().getClassName());
        // The screen is built from that saved intent, just as a tap would start it.
        Activity screen = Robolectric.buildActivity(FirbaseActivity.class, tap).setup().get();
        AppScreens.idle();
        assertEquals("خبر تازه", ((TextView) screen.findViewById(R.id.firebase_title)).getText().toString());
        assertEquals("نسخه جدید آمد", ((TextView) screen.findViewById(R.id.firebase_body)).getText().toString());
        assertNotNull(((android.widget.ImageView) screen.findViewById(R.id.firebase_image)).getDrawable());
        screen.findViewById(R.id.firebase_ok).performClick();
        // OK must start an ACTION_VIEW intent whose data is the message's link value.
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://calendar-app.example/", open.getDataString());
    }

    @Test
    public void messageWithoutDataOpensTheAppAndDataOnlyShowsNothing() throws Exception {
        Intent plain = new Intent();
        plain.putExtra("gcm.n.title", "سلام");
        plain.putExtra("gcm.n.body", "متن");
        Notification posted = deliver(plain);
        assertNotNull("no notification", posted);
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Clearing the earlier notification matters: deliverBriefly reads id 1001, and the first
        // message's notification would otherwise make the null check fail.
        manager.cancelAll();
        Intent dataOnly = new Intent();
        dataOnly.putExtra("link", "https://calendar-app.example/");
        assertNull(deliverBriefly(dataOnly));
    }

    /**
     * Runs the service, idles once and reads id 1001 a single time; it is used where no
     * notification is expected, so polling would only slow the test.
     */
    private static Notification deliverBriefly(Intent message) throws InterruptedException {
        message.setAction("com.google.firebase.MESSAGING_EVENT");
        Robolectric.buildService(SimpleFirebase.class, message).create().startCommand(0, 1);
        AppScreens.idle();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(1001);
    }
}
