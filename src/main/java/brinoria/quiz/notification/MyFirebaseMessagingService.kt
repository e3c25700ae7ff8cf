/*
 * Receives Firebase Cloud Messaging events: a new token is saved under "regId" and reported to the
 * server, and each data message becomes a NotificationEntity that may be stored and shown.
 * onMessageReceived wraps the data map in a JSONObject for onHandleMessage, which reads the
 * fields, drops a repeat of the previous title and message, stores some types in the Room database
 * on an IO coroutine, then picks a notification style and target activity by message type. The
 * last title and message persist in shared preferences between calls as "old_title" and
 * "old_message".
 */
package brinoria.quiz.notification

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.net.URLDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import brinoria.quiz.activity.SplashScreenActivity
import brinoria.quiz.activity.WebViewActivity
import brinoria.quiz.room.database.AppInternalDatabase
import brinoria.quiz.room.entity.NotificationEntity
import brinoria.quiz.sharedpreference.SharedPreference
import brinoria.quiz.supports.ServerUtils
import brinoria.quiz.supports.Utility
import org.json.JSONObject

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Built lazily on first use, so application is read only once the service is running.
     */
    private val appInternalDatabase by lazy {
        AppInternalDatabase.getInstance(application)
    }

    private val notificationCreator by lazy {
        NotificationCreator(application)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.i("firebaseMessaging","FCM Token : $token")
        SharedPreference.putString(application,"regId",token)
        ServerUtils.fcmRegisterOrUpdate(application,"register")
    }

    override fun onMessageReceived(message: RemoteMessage) {
        Log.i("firebaseMessaging","onMessageReceived From : ${message.from}")
        Log.i("firebaseMessaging","onMessageReceived Data : ${message.data}")
        val data = message.data
        // An empty data map is ignored, and any exception thrown while handling, such as a missing
        // required key, is logged and the message dropped.
        if (data.isNotEmpty()) {
            try {
                onHandleMessage(JSONObject(data))
            } catch (e: Exception) {
                Log.i("firebaseMessaging","onMessageReceived Exception : ${e.message}")
            }
        }
    }

    private fun onHandleMessage(data: JSONObject) {
        var ntitle = ""
        try {
            // Title and bm are URL-decoded, so "Quiz+Time" becomes "Quiz Time"; a missing key or
            // bad encoding leaves them empty instead of aborting.
            ntitle = URLDecoder.decode(data.getString("title").trim(), "UTF-8")
        } catch (e: Exception) {
            Log.i("firebaseMessaging","onHandleMessage title Exception : ${e.message}")
        }
        // Unlike title and bm, these getString calls throw JSONException when a key is missing,
        // which ends handling in onMessageReceived's catch.
        val msg = data.getString("message").trim()
        var bm = ""
        try {
            bm = URLDecoder.decode(data.getString("bm").trim(), "UTF-8")
        } catch (e: Exception) {
            Log.i("firebaseMessaging","onHandleMessage bm Exception : ${e.message}")
        }
        val date = data.getString("date").trim()
        val time = data.getString("time").trim()
        val mtype = data.getString("type").trim()
        val ntype = data.getString("ntype").trim()
        val url = data.getString("url").trim()
        val pac = data.getString("pac").trim()
        // The millisecond clock is truncated to its low 32 bits, so the ID may be negative, and
        // two messages in the same millisecond share an ID.
        val notificationId = System.currentTimeMillis().toInt()
        val notificationEntity = NotificationEntity().apply {
            this.notificationId = notificationId
            title = ntitle
            message = msg
            this.bm = bm
            this.date = date
            this.time = time
            messageType = mtype
            notificationType = ntype
            this.url = url
        }

        // Skip a repeat of the last received notification
        val oldmessage = SharedPreference.getString(application,"old_message")
        val oldtitle = SharedPreference.getString(application,"old_title")

        // Only the trimmed message and decoded title are compared, so a message that differs only
        // in other fields is still skipped; the record is updated even for types that end up
        // showing nothing.
        if (oldmessage == msg && oldtitle == ntitle) {
            return
        }
        SharedPreference.putString(application,"old_message",msg)
        SharedPreference.putString(application,"old_title",ntitle)

        // Only these message types are stored in the local notification list
        when {
            mtype == "s" || mtype == "w" || mtype == "ns" || mtype == "st" -> {
                // Each insert gets its own scope, not tied to the service, and the display steps
                // below do not wait for it.
                CoroutineScope(Job() + Dispatchers.IO).launch {
                    appInternalDatabase.appInternalDao().insertNotification(notificationEntity)
                }
            }
        }
        when {
            // The first matching branch wins; messages with mtype "s" or "w" land here.
            mtype == "s" || mtype == "w" -> {

                // Types "s", "w" and "st" are shown only when this flag is 1, while "h" is shown
                // regardless.
                if (SharedPreference.getIntCountWithOne(application,"show_notification_flag") == 1) {
                    if (ntype == "bt" || ntype == "bi") {
                        Log.i("firebaseMessaging","if block")
                        notificationCreator.generateCustomNotification(notificationId,notificationEntity,WebViewActivity::class.java)
                    } else {
                        Log.i("firebaseMessaging","else block")
                        if(ntype == "n"){
                            // An ntype of "n" is displayed as "bt"; other non-banner types pass
                            // through unchanged.
                            notificationEntity.notificationType = "bt"
                        }
                        notificationCreator.generateNormalNotification(notificationId,notificationEntity,WebViewActivity::class.java)
                    }
                }
            }
            // Type "h" opens SplashScreenActivity and is not stored in the database.
            mtype == "h" -> {
                if (ntype == "bt" || ntype == "bi") {
                    notificationCreator.generateCustomNotification(notificationId,notificationEntity,SplashScreenActivity::class.java)
                } else {
                    if(ntype == "n"){
                        notificationEntity.notificationType = "bt"
                    }
                    notificationCreator.generateNormalNotification(notificationId,notificationEntity,SplashScreenActivity::class.java)
                }
            }
            mtype == "st" -> {
                if (SharedPreference.getIntCountWithOne(application,"show_notification_flag") == 1) {
                    if(ntype == "n"){
                        notificationEntity.notificationType = "bt"
                    }
                    notificationCreator.generateNormalNotification(notificationId,notificationEntity,WebViewActivity::class.java)
                }
            }
            mtype == "ins" || mtype == "ap" -> {
                // Types "ins" and "ap" promote the package named by pac and appear only when it is
                // not installed.
                if (!Utility.appInstalledOrNot(pac,applicationContext)) {
                    notificationCreator.generateAppPromotionNotification(notificationId,notificationEntity,WebViewActivity::class.java)
                }
            }
        }
    }

}
