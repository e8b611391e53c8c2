/*
 * Builds and posts the app's prayer-time notifications and the notification for the prayer-time
 * service. showPrayNotification builds a one-off, high-priority notification whose custom layout
 * shows the prayer name, posts it, then takes a short wake lock. createServiceNotification
 * registers the service channel and returns an ongoing builder, not yet posted, whose content is a
 * shared RemoteViews. The object keeps that RemoteViews, the service channel id and the latest
 * wake lock as process-wide state. channelId is set only by createServiceChannel, so
 * createServiceNotification calls that first. Both notifications open SplashActivity in a fresh
 * task.
 */
package app.prayertime

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.PowerManager
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.book.android.muslim.alquaran.R
import com.book.android.muslim.alquaran.ui.component.splash.SplashActivity
import com.squareup.moshi.JsonDataException

object PrayNotifier {

    /**
     * Created once by createServiceNotification and then reused, so every service notification
     * built later shows this same view object, and any change made to it carries into later
     * builds.
     */
    var notificationViews: RemoteViews? = null
    /**
     * Empty until createServiceChannel sets it; showPrayNotification uses its own local id and
     * never touches this field.
     */
    var channelId: String = ""
    /**
     * Overwritten with a new lock on each acquireWakeLock call.
     */
    var wakeLock: PowerManager.WakeLock? = null

    fun acquireWakeLock(context: Context) {
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        wakeLock = pm.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP,
            context.packageName + ":AlarmReceiver"
        )
        wakeLock?.let {
            if (!it.isHeld) {
                // The timed acquire lets the system release the lock on its own after 60000 ms, so
                // no release call is needed.
                it.acquire(60000)  // Acquire for max 1 minute
            }
        }
    }

    @SuppressLint("RemoteViewLayout")
    fun showPrayNotification(context: Context, prayName: String?) {
        val bigView =
            RemoteViews("com.book.android.muslim.alquaran", R.layout.notification_app_large_pray_now).apply {
                setTextViewText(R.id.tv_time, prayName)
            }
        try {
            val intent = Intent(context, SplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            // From Android 12 (S) on, a PendingIntent must declare its mutability, hence
            // FLAG_IMMUTABLE there. The same target and request code are used in
            // createServiceNotification, so both resolve to one PendingIntent, and
            // FLAG_UPDATE_CURRENT updates it in place.
            val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    context, 8686, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    context, 8686, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channelId = "channel_notification_id_pray_time"
            // Re-creating a channel that already exists does not reset its importance, so any
            // change the user made to it survives this call on every notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_HIGH
                val notificationChannel = NotificationChannel(
                    channelId, "CHANNEL_NAME_PRAY_TIME", importance
                )
                notificationChannel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
                notificationManager.createNotificationChannel(notificationChannel)
            }
            //Builder
            val builder = NotificationCompat.Builder(context, channelId)
            builder.setContentIntent(pendingIntent)
            builder.setSmallIcon(R.drawable.ic_notification)
            builder.setContent(bigView)
            builder.setOngoing(false)
            builder.setAutoCancel(true)
            builder.priority = NotificationCompat.PRIORITY_MAX
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
            builder.setGroup("com.book.android.muslim.alquaran")
            builder.setGroupSummary(false)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannelGroup =
                    NotificationChannelGroup(channelId, "CHANNEL_NAME_PRAY_TIME")
                notificationManager.createNotificationChannelGroup(notificationChannelGroup)
            }
            // A random id from 0 to 10000 keeps earlier prayer notifications from being replaced,
            // though any two calls share an id with a chance of 1 in 10001.
            notificationManager.notify((0..10000).random(), builder.build())

            // Briefly hold a wake lock for the alarm
            acquireWakeLock(context)
        } catch (e: JsonDataException) {
            e.printStackTrace()
        }
    }

    private fun createServiceChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The user-visible name of the channel.
            val name = "CHANNEL_ID_SERVICE"
            // Create the NotificationChannel
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel("channel_notification_id_start_service", name, importance)
            mChannel.lightColor = Color.BLUE
            mChannel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
            val mNotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            mNotificationManager.createNotificationChannel(mChannel)
        }
        // Set on every API level. Below O the builder ignores the channel id.
        channelId = "channel_notification_id_start_service"
    }

    fun createServiceNotification(context: Context, title: String): NotificationCompat.Builder {
        createServiceChannel(context)
        val intent = Intent(context, SplashActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context, 8686, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                context, 8686, intent, PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        if (notificationViews == null) {
            notificationViews =
                RemoteViews(context.packageName, R.layout.notification_app_large)
        }
        // Returned without being posted, so the caller decides whether to post it or pass it to
        // startForeground. Both the constructor and setChannelId read the field that
        // createServiceChannel just set.
        return NotificationCompat.Builder(context, channelId).apply {
            setSmallIcon(R.drawable.ic_notification)
            setOngoing(true)
            priority = NotificationCompat.PRIORITY_HIGH
            setChannelId(PrayNotifier.channelId)
            setContent(PrayNotifier.notificationViews)
            setContentIntent(pendingIntent)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setStyle(NotificationCompat.DecoratedCustomViewStyle())
            setShowWhen(false)
            setGroup("com.android.example.WORK_EMAIL")
            setGroupSummary(false)
        }
    }
}
