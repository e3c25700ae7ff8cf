/*
 * Builds and posts the app's notifications. A channel is registered on construction. Each public
 * generate method then assembles a NotificationCompat.Builder with shared icon, sound, color and
 * group settings, picks a style or custom layout, attaches a tap action and posts it under the
 * caller's id. Tap actions come from the resultPendingIntent overloads, which wrap either an
 * activity intent built by setIntent inside a back stack, or a plain view-this-URL intent. Images
 * are fetched synchronously by loadImageFromUrl.
 */
package brinoria.quiz.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.net.toUri

import java.io.IOException
import java.io.InputStream
import java.net.URL

import brinoria.quiz.R
import brinoria.quiz.room.entity.NotificationEntity
import brinoria.quiz.supports.TestTypes
import brinoria.quiz.supports.Utility

/**
 * Extends ContextWrapper so that resources, packageName and getSystemService resolve against the
 * wrapped context.
 */
class NotificationCreator(val context: Context) : ContextWrapper(context) {
    private val primaryChannel = "default"

    /**
     * Resolved on first use: at construction on Android O and later, otherwise at the first
     * notify.
     */
    private val notificationManager: NotificationManager by lazy {
        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * On Android O and later the channel must exist before any notify call, or the system does not
     * show the notification. Recreating an existing channel id only updates its name and
     * description, so later sound, light or vibration changes here do not reach channels already
     * installed.
     */
    init {
        createNotificationChannel()
    }

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mChannel = NotificationChannel(
                primaryChannel, "Primary Channel", NotificationManager.IMPORTANCE_DEFAULT
            )

            mChannel.setSound(
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
            )

            mChannel.setShowBadge(true)
            mChannel.enableLights(true)
            mChannel.enableVibration(true)
            // VISIBILITY_PRIVATE shows the notification on the lock screen with its contents
            // hidden.
            mChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            notificationManager.createNotificationChannel(mChannel)
        }
    }

    /**
     * Decoded again on every read, since this is a getter rather than a stored bitmap.
     */
    private val largeIcon: Bitmap?
        get() = BitmapFactory.decodeResource(resources, appLogo)

    // Falls back to the app logo for short URLs or when the download fails
    private fun loadImageFromUrl(url: String): Bitmap? {
        // Only the length decides here: a five-character URL such as "a.png" goes straight to the
        // logo, and an IOException during the download also falls back to it.
        val bmp: Bitmap? = if (url.isNotEmpty() && url.length > 5) {
            try {
                // The download runs on the calling thread, and Android rejects network access on
                // the main thread, so callers must run elsewhere.
                val uri = URL(url)
                (uri.content as InputStream).use { BitmapFactory.decodeStream(it) }
            } catch (e: IOException) {
                e.printStackTrace()
                BitmapFactory.decodeResource(resources, appLogo)
            }
        } else {
            BitmapFactory.decodeResource(resources, appLogo)
        }
        return bmp
    }

    private fun notify(id: Int, builder: NotificationCompat.Builder) {
        notificationManager.notify(id, builder.build())
    }

    fun generateNormalNotification(id: Int, data: NotificationEntity, targetActivity: Class<*>) {
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // PRIORITY_HIGH and setSound only take effect below Android O; from O on, the channel's
        // importance and sound apply.
        val builder = NotificationCompat.Builder(context, primaryChannel)
            .setSmallIcon(smallIcon).setContentText("").setPriority(Notification.PRIORITY_HIGH)
            .setSound(defaultSoundUri).setColor(Color.parseColor("#6460AA")).setGroup(data.title)
            .setContentTitle("GK Quiz").setLargeIcon(largeIcon)
            .setContentIntent(resultPendingIntent(data, targetActivity)).setAutoCancel(true)

        // Any type other than "bt" takes the picture branch, which requires a non-null url.
        if (data.notificationType == "bt") {
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(data.bm))
        } else {
            builder.setStyle(
                NotificationCompat.BigPictureStyle().bigPicture(loadImageFromUrl(data.url!!))
            )
        }
        notify(id, builder)
    }

    fun generateCustomNotification(id: Int, data: NotificationEntity, targetActivity: Class<*>) {
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val builder =
            NotificationCompat.Builder(context, primaryChannel).setSmallIcon(smallIcon)
                .setPriority(Notification.PRIORITY_HIGH).setSound(defaultSoundUri)
                .setColor(Color.parseColor("#6460AA")).setGroup(data.title).setAutoCancel(true)
                .setContentIntent(resultPendingIntent(data, targetActivity))

        // DecoratedCustomViewStyle wraps the custom layouts in the system header and actions; it
        // is applied only from Android S on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        }

        val smallView = RemoteViews(packageName, R.layout.notification_shown_st)
        smallView.setImageViewResource(R.id.appLogo, appLogo)
        smallView.setTextViewText(R.id.message, data.bm)

        // The "bt" case sets only the collapsed layout. Otherwise the same small view stays as the
        // collapsed layout, and bigView, with the downloaded image, is shown when the notification
        // is expanded.
        if (data.notificationType == "bt") {
            builder.setCustomContentView(smallView)
        } else {
            val bigView = RemoteViews(packageName, R.layout.notification_shown_bi)
            bigView.setImageViewResource(R.id.appLogo, appLogo)
            bigView.setTextViewText(R.id.message, data.bm)
            bigView.setImageViewBitmap(R.id.bigImage, loadImageFromUrl(data.url!!))

            builder.setCustomContentView(smallView)
            builder.setCustomBigContentView(bigView)
        }

        notify(id, builder)
    }

    fun generateAppPromotionNotification(
        id: Int, data: NotificationEntity, targetActivity: Class<*>
    ) {
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val builder = NotificationCompat.Builder(context, primaryChannel).setSmallIcon(smallIcon)
            .setContentText("").setPriority(Notification.PRIORITY_HIGH).setSound(defaultSoundUri)
            .setColor(Color.parseColor("#6460AA")).setGroup(data.title).setLargeIcon(largeIcon)
            .setContentTitle(data.title).setAutoCancel(true)

        // Only "bt" opens the target activity. Any other type opens data.bm as a URL through
        // ACTION_VIEW, so bm must hold a non-null link in that case.
        if (data.notificationType == "bt") {
            builder.setContentIntent(
                resultPendingIntent(data, targetActivity)
            )
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(data.bm))
        } else {
            builder.setContentIntent(resultPendingIntent(data.bm!!))
            builder.setStyle(
                NotificationCompat.BigPictureStyle().setBigContentTitle(data.title)
                    .bigPicture(loadImageFromUrl(data.url!!))
            )
        }

        notify(id, builder)
    }

    fun generateDailyNotification(
        id: Int, title: String, questionCount: Int, testType: TestTypes, targetActivity: Class<*>
    ) {

        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val builder: NotificationCompat.Builder =
            NotificationCompat.Builder(context, primaryChannel).setSmallIcon(
                smallIcon
            ).setContentText("").setPriority(Notification.PRIORITY_HIGH).setSound(
                defaultSoundUri
            ).setColor(Color.parseColor("#6460AA")).setGroup(title).setContentTitle(title).apply {
                // Replaces the empty content text set above; for a questionCount of 10 it reads
                // "10 Questions".
                setContentText("${questionCount} Questions")
                setLargeIcon(largeIcon)
                setContentIntent(resultPendingIntent(testType, targetActivity))
                setAutoCancel(true)
            }

        notify(id, builder)
    }


    /**
     * Puts targetActivity's manifest parent activities under the intent, so Back from the opened
     * screen goes up through them rather than leaving the app.
     */
    private fun resultPendingIntent(
        data: NotificationEntity, targetActivity: Class<*>
    ): PendingIntent {
        val intent = setIntent(data, targetActivity)
        val stackBuilder = TaskStackBuilder.create(context)
            .apply {
                addParentStack(targetActivity)
                addNextIntent(intent)
            }
        // The current time truncated to Int gives each PendingIntent a fresh request code. This
        // keeps it from matching an earlier one that differs only in extras; two calls in the same
        // millisecond share a code.
        return stackBuilder.getPendingIntent(
            System.currentTimeMillis().toInt(), Utility.getPendingIntentFlag()
        )!!
    }

    private fun resultPendingIntent(testType: TestTypes, targetActivity: Class<*>): PendingIntent {
        val intent = setIntent(testType, targetActivity)
        val stackBuilder = TaskStackBuilder.create(context).apply {
            addParentStack(targetActivity)
            addNextIntent(intent)
        }
        return stackBuilder.getPendingIntent(
            System.currentTimeMillis().toInt(), Utility.getPendingIntentFlag()
        )!!
    }

    /**
     * No parent stack is added, so Back from the URL handler has no app screens behind it.
     */
    private fun resultPendingIntent(url: String): PendingIntent {
        val intent = Intent(Intent.ACTION_VIEW, url.toUri())
        val stackBuilder: TaskStackBuilder = TaskStackBuilder.create(context).apply {
            addNextIntent(intent)
        }
        return stackBuilder.getPendingIntent(
            System.currentTimeMillis().toInt(), Utility.getPendingIntentFlag()
        )!!
    }

    private fun setIntent(data: NotificationEntity, targetActivity: Class<*>): Intent {
        val intent = Intent(context, targetActivity).apply {
            // CLEAR_TASK takes effect only together with NEW_TASK; it removes any task already
            // running for the activity before the activity starts.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("via", "notification")
            putExtra("data", data)
        }
        return intent
    }

    private fun setIntent(testType: TestTypes, targetActivity: Class<*>): Intent {
        val intent = Intent(context, targetActivity).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("via", "notification")
            putExtra("testType", testType)
            // The title depends only on the type: NotificationMorningDailyTest gives "Morning
            // Daily Test", and every other TestTypes value gives "Evening Daily Test".
            putExtra(
                "title", if (testType == TestTypes.NotificationMorningDailyTest) {
                    "Morning Daily Test"
                } else {
                    "Evening Daily Test"
                }
            )
            putExtra("category", "daily_test")
        }
        return intent
    }


    /**
     * Both icons are getters that return fixed drawable ids. appLogo supplies the large icon, the
     * custom layouts and the image fallback; smallIcon supplies the status-bar icon.
     */
    private val appLogo: Int
        get() = R.drawable.app_logo

    private val smallIcon: Int
        get() = R.drawable.logo_trans

}
