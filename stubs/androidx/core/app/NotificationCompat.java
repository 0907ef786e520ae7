// Stand-in for androidx.core.app.NotificationCompat: a notification builder (with a big-picture style)
// that builds an android.app.Notification for a channel.
// Fields and limitLength carry the names the app reads them by (SimpleFirebase.kt sets them directly; androidx calls
// them mContentTitle, mSummaryText, ..., limitCharSequenceLength): kept under those names, one name each (hubB).
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

import androidx.core.graphics.drawable.IconCompat;

public class NotificationCompat {
    private NotificationCompat() {
    }

    public abstract static class Style {
        abstract void apply(Notification.Builder builder);
    }

    public static class BigPictureStyle extends Style {
        public CharSequence bigContentTitle;
        public CharSequence summaryText;
        public boolean summaryTextSet;
        public IconCompat picture;
        private Bitmap mBigLargeIcon;
        private boolean mBigLargeIconSet;

        public BigPictureStyle() {
        }

        public BigPictureStyle setBigContentTitle(CharSequence title) {
            bigContentTitle = Builder.limitLength(title);
            return this;
        }

        public BigPictureStyle setSummaryText(CharSequence cs) {
            summaryText = Builder.limitLength(cs);
            summaryTextSet = true;
            return this;
        }

        public BigPictureStyle bigPicture(Bitmap b) {
            picture = b == null ? null : IconCompat.createWithBitmap(b);
            return this;
        }

        public BigPictureStyle bigLargeIcon(Bitmap b) {
            mBigLargeIcon = b;
            mBigLargeIconSet = true;
            return this;
        }

        @Override
        void apply(Notification.Builder builder) {
            Notification.BigPictureStyle style = new Notification.BigPictureStyle(builder);
            if (bigContentTitle != null) style.setBigContentTitle(bigContentTitle);
            if (picture != null) style.bigPicture((Bitmap) picture.mObj1);
            if (mBigLargeIconSet) style.bigLargeIcon(mBigLargeIcon);
            if (summaryTextSet) style.setSummaryText(summaryText);
        }
    }

    public static class Builder {
        private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

        public Context mContext;
        public CharSequence contentTitle;
        public CharSequence contentText;
        public PendingIntent contentIntent;
        public Bitmap mLargeIcon;
        public String channelId;
        public Style mStyle;
        public Notification notification = new Notification();

        public Builder(Context context, String channelId) {
            mContext = context;
            this.channelId = channelId;
            notification.when = System.currentTimeMillis();
        }

        public static CharSequence limitLength(CharSequence cs) {
            if (cs == null) return null;
            if (cs.length() > MAX_CHARSEQUENCE_LENGTH) cs = cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
            return cs;
        }

        public Builder setContentTitle(CharSequence title) {
            contentTitle = limitLength(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            contentText = limitLength(text);
            return this;
        }

        public Builder setSmallIcon(int icon) {
            notification.icon = icon;
            return this;
        }

        public Builder setLargeIcon(Bitmap icon) {
            mLargeIcon = icon;
            return this;
        }

        public Builder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            contentIntent = intent;
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            setFlag(Notification.FLAG_AUTO_CANCEL, autoCancel);
            return this;
        }

        public void setFlag(int mask, boolean value) {
            if (value) {
                notification.flags |= mask;
            } else {
                notification.flags &= ~mask;
            }
        }

        public Builder setStyle(Style style) {
            mStyle = style;
            return this;
        }

        public Notification build() {
            Notification.Builder b = new Notification.Builder(mContext, channelId)
                    .setWhen(notification.when)
                    .setContentTitle(contentTitle)
                    .setContentText(contentText)
                    .setContentIntent(contentIntent)
                    .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
            if (notification.icon != 0) b.setSmallIcon(notification.icon);
            if (mLargeIcon != null) b.setLargeIcon(Icon.createWithBitmap(mLargeIcon));
            if (mStyle != null) mStyle.apply(b);
            Notification n = b.build();
            n.flags |= notification.flags;
            return n;
        }
    }
}
