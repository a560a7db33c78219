/*
 * Builds and posts the app's notifications on its single channel. Both notify functions start from
 * builder, which sets the channel, icon, texts, auto-cancel, high priority and a PendingIntent
 * keyed by the notification id. They then add a big-text or big-picture style and go through
 * notify, which posts only while the user allows notifications. createAlarmNotification builds an
 * ongoing low-priority notification on the same channel and leaves posting it to the caller.
 */
package com.galtevik.pharmacy.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.galtevik.pharmacy.R

/**
 * Posts the app's notifications (push messages, dose reminders) on one channel, which
 * BaseApplication creates at start on API 26+.
 */
object NotificationUtil {
    private const val CHANNEL_ID = "pharmacy_channel"
    /**
     * Callers that omit id all share 0, so each new notification replaces the last one. With
     * FLAG_UPDATE_CURRENT, the shared request code also makes the older PendingIntent carry the
     * newest intent's extras.
     */
    private const val DEFAULT_ID = 0

    /**
     * Only builds the channel object, with high importance; createChannel must register it,
     * because on API 26+ a notification on an unregistered channel is not shown.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun createNotificationChannel(context: Context): NotificationChannel =
        NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)

    @RequiresApi(Build.VERSION_CODES.O)
    fun createChannel(context: Context, channel: NotificationChannel) {
        // Does nothing when the system service is missing.
        context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
    }

    fun notifyWithText(
        context: Context,
        title: String,
        body: String,
        intent: Intent,
        @DrawableRes icon: Int,
        id: Int = DEFAULT_ID
    ) {
        // The body appears both as the collapsed text and as the expanded big text.
        notify(context, id, builder(context, title, body, intent, icon, id)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body)))
    }

    fun notifyWithImage(
        context: Context,
        title: String,
        body: String,
        image: Bitmap,
        intent: Intent,
        @DrawableRes icon: Int,
        id: Int = DEFAULT_ID
    ) {
        // The same bitmap serves as the large icon in the collapsed view and as the big picture
        // when expanded.
        notify(context, id, builder(context, title, body, intent, icon, id)
            .setLargeIcon(image)
            .setStyle(NotificationCompat.BigPictureStyle().bigPicture(image)))
    }

    /**
     * The ongoing notification AlarmServices shows while it runs in the foreground.
     */
    fun createAlarmNotification(context: Context): Notification =
        NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_reminder_medicin)
            .setContentTitle(context.getString(R.string.dose_reminder))
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()

    /**
     * Tapping opens intent; the notification id also keeps the PendingIntents of different
     * notifications apart.
     */
    private fun builder(context: Context, title: String, body: String, intent: Intent, icon: Int, id: Int) =
        NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(icon)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(
                PendingIntent.getActivity(
                    context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )

    @Suppress("MissingPermission")
    private fun notify(context: Context, id: Int, builder: NotificationCompat.Builder) {
        val manager = NotificationManagerCompat.from(context)
        // When notifications are off, the built notification is dropped and nothing is posted or
        // reported.
        if (manager.areNotificationsEnabled()) manager.notify(id, builder.build())
    }
}
