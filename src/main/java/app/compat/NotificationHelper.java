/*
 * Static one-call wrappers around platform methods. They set or clear the notification delegate,
 * start a foreground service, set an audio capture policy, and save styleable attribute data for a
 * ViewPager2.
 */
package app.compat;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.res.TypedArray;
import android.media.AudioAttributes;
import android.util.AttributeSet;

import androidx.viewpager2.widget.ViewPager2;

public abstract class NotificationHelper {
    /**
     * Sets a fixed package name as the manager's notification delegate. clearNotificationDelegate
     * undoes this by passing null.
     */
    public static void enableGmsNotificationDelegate(NotificationManager manager) {
        manager.setNotificationDelegate("com.google.android.gms");
    }

    /**
     * Always uses notification id 1001 and foreground service type 2.
     */
    public static void startForegroundCompat(Service service, Notification notification) {
        service.startForeground(1001, notification, 2);
    }

    public static void setCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }

    /**
     * Passes 0 for both the default style attribute and the default style resource.
     */
    public static void saveStyleableAttributes(ViewPager2 pager, Context context, int[] ids, AttributeSet attrs, TypedArray array) {
        pager.saveAttributeDataForStyleable(context, ids, attrs, array, 0, 0);
    }

    public static void clearNotificationDelegate(NotificationManager manager) {
        manager.setNotificationDelegate(null);
    }
}
