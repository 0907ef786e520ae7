/*
 * Receives Firebase Cloud Messaging pushes and turns each one that carries a notification payload
 * into a system notification. onMessageReceived reads the title, body and image URL, adds the data
 * payload's "link" entry when the data map is non-empty, and passes these to loadImageAndNotify.
 * That method asks Glide to fetch the image as a bitmap into a FirebaseImageTarget built from the
 * same values. The companion's two static builders post the notification: one opens MainActivity,
 * the other opens FirbaseActivity with the message fields as extras. Both use the service's
 * channel and its single notification id, so a new notification replaces the one shown before it.
 */
package app.obbefen.persepoliscalendar.lib

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import androidx.core.graphics.drawable.IconCompat
import androidx.core.net.toUri
import app.obbefen.persepoliscalendar.FirbaseActivity
import app.obbefen.persepoliscalendar.MainActivity
import app.obbefen.persepoliscalendar.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import androidx.core.app.NotificationCompat.BigPictureStyle
import androidx.core.app.NotificationCompat.Builder as NotificationBuilder
import app.countdown.FirebaseImageTarget

class SimpleFirebase : FirebaseMessagingService() {
    val notificationId = 1001
    /**
     * Used both to create the channel and on the builder. Android keeps a channel registered once
     * it is created, so changing this id adds a second channel rather than renaming the first.
     */
    val channelId = "NotifyFirebase"
    val channelName = "Notify News"

    /**
     * Only logs the refreshed registration token; nothing here stores it or sends it anywhere.
     */
    override fun onNewToken(token: String) {
        Log.d("firebase token", "Refreshed token: $token")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Data-only messages with no notification block are dropped, because everything below
        // reads the title, body and image from that block.
        remoteMessage.notification?.let { notification ->
            if (remoteMessage.data.isNotEmpty()){
                // imageUrl is a nullable Uri, so a message without an image produces the text
                // "null" here.
                val imageUrl = notification.imageUrl.toString()
                val link =
                    remoteMessage.data["link"]
                loadImageAndNotify(
                    notification.title.orEmpty(),
                    notification.body.orEmpty(),
                    imageUrl,
                    link
                )
            } else {
                // With an empty data map, the link becomes the empty string rather than null.
                val imageUrl = notification.imageUrl.toString()
                loadImageAndNotify(
                    notification.title.orEmpty(),
                    notification.body.orEmpty(),
                    imageUrl,
                    ""
                )
            }

        }
    }

    fun loadImageAndNotify(
        title: String,
        body: String,
        imageUrl: String,
        link: String?
    ) {
        // Glide.with(this) ties the request to the service's context. Only exceptions thrown while
        // building or starting the request are caught here; they are printed, and no notification
        // is posted by this method.
        try {
            val requestManager = Glide.with(this)
            // Load the image as a bitmap
            val requestBuilder = requestManager.asBitmap()
                .load(imageUrl)
            // into starts the asynchronous load. The target is told about the bitmap or the
            // failure later, holding the link, service, title, body and URL it was built with.
            requestBuilder
                .into(
                    FirebaseImageTarget(
                        link,
                        this,
                        title,
                        body,
                        imageUrl
                    )
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        @JvmStatic
        fun showNotification(
            context : SimpleFirebase,
            title: String,
            message: String,
            image: Bitmap?
        ) {
            // SINGLE_TOP reuses a MainActivity that is already at the top of the task instead of
            // stacking a new one.
            val intent = Intent(context, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                action = Intent.ACTION_MAIN
                action = Intent.ACTION_VIEW
            }
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for this intent.
            // IMMUTABLE gives the explicit mutability flag that Android 12 and later require.
            val pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val largeIcon = BitmapFactory.decodeResource(context.resources,
                2131755008
            )
            // The expanded layout shows the title and message trimmed by limitLength and the
            // decoded resource as its large icon. The downloaded bitmap becomes the big picture
            // only when one was supplied; with a null image, the expanded view has no picture.
            val bigPictureStyle = BigPictureStyle()
                .also {
                    it.bigContentTitle = NotificationBuilder.limitLength(title)
                    it.summaryText = NotificationBuilder.limitLength(message)
                    it.summaryTextSet = true
                    it.bigLargeIcon(largeIcon)
                    image?.let { bitmap ->
                        it.picture = IconCompat(1).apply {
                            mObj1 = bitmap
                        }
                    }
                }

            val channel = NotificationChannel(
                context.channelId ,
                context.channelName ,
                NotificationManager.IMPORTANCE_DEFAULT
            )

            // Re-creating an existing channel id does not reset the user's settings for it, so
            // repeating this before each notify keeps the channel present on Android 8 and later.
            notificationManager.createNotificationChannel(channel)

            val builder = NotificationBuilder(context, context.channelId )
            builder.contentTitle = NotificationBuilder.limitLength(title)
            builder.contentText = NotificationBuilder.limitLength(message)
            // The small icon is written straight into the builder's underlying Notification field.
            builder.notification.icon = R.drawable.ic_launcher_foreground
            builder.setLargeIcon(image)
            builder.channelId = context.channelId
            builder.contentIntent = pendingIntent
            // Auto-cancel removes the notification once the user taps it.
            builder.setFlag(Notification.FLAG_AUTO_CANCEL, true)
            builder.setStyle(bigPictureStyle)
            val notification = builder.build()
            notificationManager.notify(
                context.notificationId,
                notification
            )
        }
        /**
         * Create and show a simple notification containing the received FCM message.
         */
        @SuppressLint("NotificationPermission")
        @JvmStatic
        fun showNotificationWithIntent(
            context : SimpleFirebase,
            title: String,
            message: String,
            image : String,
            link: String?,
            bitmap: Bitmap?
        ) {
            // The extras carry the message so FirbaseActivity can display it; when link is null,
            // the "messageLink" extra holds null.
            val intent = Intent(context, FirbaseActivity::class.java).apply {

                putExtra("messageTitle", title)
                putExtra("messageBody", message)
                putExtra("messageimageUrl", image)
                putExtra("messageLink", link)
            }
            // Request code 0 with FLAG_UPDATE_CURRENT means each new notification overwrites the
            // extras of the one shared PendingIntent, so a tap shows the latest message's fields.
            val pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val largeIcon = BitmapFactory.decodeResource(context.resources,
                2131755008
            )
            val bigPictureStyle = BigPictureStyle()
                .also {
                    it.bigContentTitle = NotificationBuilder.limitLength(title)
                    it.summaryText = NotificationBuilder.limitLength(message)
                    it.summaryTextSet = true
                    it.bigLargeIcon(largeIcon)
                    bitmap?.let { bitmap ->
                        it.picture = IconCompat(1).apply {
                            mObj1 = bitmap
                        }
                    }
                }

            val channel = NotificationChannel(
                context.channelId ,
                context.channelName ,
                NotificationManager.IMPORTANCE_DEFAULT
            )

            notificationManager.createNotificationChannel(channel)

            val builder = NotificationBuilder(context, context.channelId )
            builder.contentTitle = NotificationBuilder.limitLength(title)
            builder.contentText = NotificationBuilder.limitLength(message)
            builder.notification.icon = R.drawable.ic_launcher_foreground
            // The downloaded bitmap is used as the large icon; passing null leaves it unset.
            builder.setLargeIcon(bitmap)
            builder.channelId = context.channelId
            builder.contentIntent = pendingIntent
            builder.setFlag(Notification.FLAG_AUTO_CANCEL, true)
            builder.setStyle(bigPictureStyle)
            val notification = builder.build()
            notificationManager.notify(
                context.notificationId,
                notification
            )
        }
    }
}
