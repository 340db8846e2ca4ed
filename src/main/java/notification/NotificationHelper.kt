/*
 * Builds and cancels the app's ongoing notification. buildNotification makes sure the channel
 * exists, inflates a collapsed and an expanded layout, attaches a launch intent to the body and a
 * chat intent to a button in each layout, and keeps the result in the notification field. Both
 * intents open WakeUpActivity and differ only by action and request code, so the activity can tell
 * which one was tapped.
 */
package notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.talsania.chat.master.ui.WakeUpActivity
import com.talsania.chat.master.R

class NotificationHelper(val context: Context) {
    var notification: Notification? = null

    fun cancelNotification() {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .cancel(NOTIFICATION_ID)
    }

    fun createChannel() {
        // Channels exist only from Android O onward. Creating an existing channel again is
        // allowed, so buildNotification calls this on every build.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                "AIChat The Keeper and Locker",
                NotificationManager.IMPORTANCE_LOW
            )
            channel.description = "AIChat protecting your apps"
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
        }
    }

    fun buildNotification(): Notification {
        createChannel()
        val smallViews = createRemoteViews(false)
        val bigViews = createRemoteViews(true)

        val contentIntent = createPendingIntent(
            NOTIFICATION_REQUEST_CODE,
            NOTIFICATION_INTENT_VALUE_LAUNCH
        )

        // setOngoing stops the user from swiping the notification away, and setOnlyAlertOnce stops
        // the DEFAULT_ALL sound and vibration from repeating on each update.
        val builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(R.string.app_name))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(contentIntent)
            .setDefaults(Notification.DEFAULT_ALL)
            .setContent(smallViews)
            .setCustomBigContentView(bigViews)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
        notification = builder.build()

        return notification!!
    }

    fun createPendingIntent(requestCode: Int, intentAction: String): PendingIntent {
        val intent = Intent(context, WakeUpActivity::class.java)
        intent.action = intentAction
        // From Android S a PendingIntent must declare its mutability. FLAG_UPDATE_CURRENT lets a
        // later call with the same request code and action update the existing intent.
        val flags: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        return PendingIntent.getActivity(context, requestCode, intent, flags)
    }

    fun createRemoteViews(big: Boolean): RemoteViews {
        val rv: RemoteViews = if (big) {
            RemoteViews(context.packageName, R.layout.view_notification_permanent_big)
        } else {
            RemoteViews(context.packageName, R.layout.view_notification_permanent)
        }
        // Request code 9008 and the action are the same on every call, so the small and big views
        // share one PendingIntent.
        rv.setOnClickPendingIntent(
            R.id.bt_notification_chat,
            createPendingIntent(
                NOTIFICATION_CHAT_REQUEST_CODE,
                NOTIFICATION_INTENT_VALUE_CHAT
            )
        )
        return rv
    }

    companion object {
        val TAG = NotificationHelper::class.java.simpleName

        /**
         * The id AppLockerService posts its foreground notification under, which
         * cancelNotification removes.
         */
        const val NOTIFICATION_ID = 4001
        private const val NOTIFICATION_REQUEST_CODE = 9000
        private const val NOTIFICATION_CHAT_REQUEST_CODE = 9008

        private const val NOTIFICATION_INTENT_VALUE_LAUNCH: String = "intent_action_notification_launch"
        private const val NOTIFICATION_INTENT_VALUE_CHAT: String = "intent_action_notification_chat"

        /**
         * Both NotificationChannel and the builder use this id, and changing it creates a new
         * channel.
         */
        private const val NOTIFICATION_CHANNEL_ID: String = "AIChat Guardian of Your Phone"
    }
}
