/*
 * Posts the morning daily test notification and keeps a morning alarm going by rescheduling itself
 * on each broadcast. onReceive notifies only when the morning flag preference is 1, the broadcast
 * is not BOOT_COMPLETED and the stored day differs from today, then always cancels and resets the
 * alarm. setMorningAlarm and cancelMorningAlarm share request code 1 and this receiver class, so
 * both address one PendingIntent.
 */
package brinoria.quiz.broadcast_receiver

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import java.text.ParseException
import java.util.Calendar
import brinoria.quiz.activity.TestViewActivity
import brinoria.quiz.notification.NotificationCreator
import brinoria.quiz.sharedpreference.SharedPreference
import brinoria.quiz.supports.TestTypes
import brinoria.quiz.supports.Utility

class MorningDailyTestAlarm : BroadcastReceiver() {
    /**
     * Assigned at the start of each onReceive, before the !! use below.
     */
    private var notificationCreator: NotificationCreator? = null

    override fun onReceive(context: Context, intent: Intent) {
        notificationCreator = NotificationCreator(context)

        // Check if this is a boot completed intent
        @SuppressLint("UnsafeProtectedBroadcastReceiver")
        val bootCompleted = intent.action.equals("android.intent.action.BOOT_COMPLETED", ignoreCase = true)
        // The millisecond clock is narrowed to Int, so broadcasts at different moments normally
        // get different notification ids.
        val notificationId = System.currentTimeMillis().toInt()

        Log.i("shadow_receiver", "Morning Notification generate out")
        // Handle daily test notification
        if (SharedPreference.getIntCountWithOne(context, "daily_morning_test_flag") == 1 && !bootCompleted) {
            Log.i("shadow_receiver", "Morning Notification generate in")
            val currentDay = Utility.getCurrentDay()
            // A stored value equal to today's day string suppresses the notification for the rest
            // of the day.
            val lastTestDay = SharedPreference.getString(context, "morning_daily_test_via_list")

            // Generate notification if it's a new day or first time
            if (lastTestDay != currentDay) {
                val testCount = SharedPreference.getDailyTestCount(context, "daily_morning_test_count")
                notificationCreator!!.generateDailyNotification(
                    notificationId,
                    "Morning Daily Test",
                    testCount,
                    TestTypes.NotificationMorningDailyTest,
                    TestViewActivity::class.java
                )
            }
        }

        // Always reschedule the next alarm
        Log.i("shadow_receiver", "Morning Alarm cancel called")
        // Cancelling first removes any pending alarm with request code 1, so only the one set
        // below remains.
        cancelMorningAlarm(context)
        try {
            Log.i("shadow_receiver", "Morning Alarm set called")
            // Returns the string that setMorningAlarm compares with "tomorrow"; any other value
            // keeps today's date.
            val alarmTime = Utility.alarmTomorrowOrToday(
                SharedPreference.getStringMorningTestHour(context, "daily_morning_test_hour"),
                SharedPreference.getStringEveningTestMinutes(context, "daily_morning_test_minutes")
            )
            setMorningAlarm(context, alarmTime)

        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    // Setup and configure the morning test alarm
    fun setMorningAlarm(context: Context, armTodayOrTomo: String) {
        Log.i("shadow_receiver", "Morning Alarm set in")
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, MorningDailyTestAlarm::class.java).apply {
            putExtra(oneTime, false)
        }

        // Request code 1 separates this from the evening alarm's code 2. Extras are ignored when
        // PendingIntents are matched, so cancelMorningAlarm still finds it.
        val pendingIntent = PendingIntent.getBroadcast(context, 1, intent, Utility.getPendingIntentFlag())

        // Example: hour "7", minutes "15" and "today" give 07:15:00 on the current date. A
        // non-numeric preference makes toInt throw.
        val calendar: Calendar = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
            set(Calendar.HOUR_OF_DAY, SharedPreference.getStringMorningTestHour(context, "daily_morning_test_hour").toInt())
            set(Calendar.MINUTE, SharedPreference.getStringMorningTestMinutes(context, "daily_morning_test_minutes").toInt())
            set(Calendar.SECOND, 0)

            if (armTodayOrTomo == "tomorrow") {
                add(Calendar.DATE, 1)
            }
        }

        Log.i("shadow_receiver", "Morning test alarm time : " + Utility.getCurrentDay(calendar))

        // Indexed assignment calls AlarmManager.set for a one-shot alarm that wakes the device.
        alarmManager[AlarmManager.RTC_WAKEUP, calendar.timeInMillis] = pendingIntent
    }

    fun cancelMorningAlarm(context: Context) {
        Log.i("shadow_receiver", "Morning Alarm cancel in")
        val pendingIntent = PendingIntent.getBroadcast(context, 1, Intent(context, MorningDailyTestAlarm::class.java), Utility.getPendingIntentFlag())
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)
        // Also invalidates the PendingIntent token, not just the scheduled alarm.
        pendingIntent.cancel()
    }

    companion object {
        /**
         * Extra key put on the alarm intent with the value false.
         */
        const val oneTime = "onetime"
    }
}
