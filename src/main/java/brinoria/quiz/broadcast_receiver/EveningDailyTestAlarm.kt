/*
 * Posts the evening daily test notification and keeps an evening alarm going by rescheduling
 * itself on each broadcast. onReceive notifies only when the evening flag preference is 1, the
 * broadcast is not BOOT_COMPLETED and the stored day differs from today, then always cancels and
 * resets the alarm. setEveningAlarm and cancelEveningAlarm use the same request code and receiver
 * class, so both address one PendingIntent.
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

class EveningDailyTestAlarm : BroadcastReceiver() {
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
        // get different ids and don't replace each other's notifications.
        val notificationId = System.currentTimeMillis().toInt()

        Log.i("shadow_receiver", "Evening Notification generate out")
        // Handle daily test notification
        if (SharedPreference.getIntCountWithOne(context, "daily_evening_test_flag") == 1 && !bootCompleted) {
            Log.i("shadow_receiver", "Evening Notification generate in")
            val currentDay = Utility.getCurrentDay()
            // A stored value equal to today's day string suppresses the notification for the rest
            // of the day.
            val lastTestDay = SharedPreference.getString(context, "evening_daily_test_via_list")

            // Generate notification if it's a new day or first time
            if (lastTestDay != currentDay) {
                val testCount = SharedPreference.getDailyTestCount(context, "daily_evening_test_count")
                notificationCreator!!.generateDailyNotification(
                    notificationId,
                    "Evening Daily Test",
                    testCount,
                    TestTypes.NotificationEveningDailyTest,
                    TestViewActivity::class.java
                )
            }
        }

        // Always reschedule the next alarm
        Log.i("shadow_receiver", "Evening Alarm cancel called")
        // Cancelling first removes any pending alarm with the same request code, so only the one
        // set below remains.
        cancelEveningAlarm(context)
        try {
            Log.i("shadow_receiver", "Evening Alarm set called")
            // Returns the string that setEveningAlarm compares with "tomorrow"; any other value
            // keeps today's date.
            val alarmTime = Utility.alarmTomorrowOrToday(
                SharedPreference.getStringEveningTestHour(context, "daily_evening_test_hour"),
                SharedPreference.getStringEveningTestMinutes(context, "daily_evening_test_minutes")
            )
            setEveningAlarm(context, alarmTime)

        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    // Setup and configure the evening test alarm
    fun setEveningAlarm(context: Context, armTodayOrTomo: String) {
        Log.i("shadow_receiver", "Evening Alarm set in")
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, EveningDailyTestAlarm::class.java).apply {
            putExtra(oneTime, false)
        }

        // Request code 2 keeps this apart from the morning alarm's code 1. PendingIntent matching
        // ignores extras, so the plain intent in cancelEveningAlarm finds this one.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            2,
            intent,
            Utility.getPendingIntentFlag()
        )

        // Example: hour "19", minutes "30" and "tomorrow" give 19:30:00 on the next day. A
        // non-numeric preference makes toInt throw.
        val calendar: Calendar = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
            set(Calendar.HOUR_OF_DAY, SharedPreference.getStringEveningTestHour(context, "daily_evening_test_hour").toInt())
            set(Calendar.MINUTE, SharedPreference.getStringEveningTestMinutes(context, "daily_evening_test_minutes").toInt())
            set(Calendar.SECOND, 0)

            if (armTodayOrTomo == "tomorrow") {
                add(Calendar.DATE, 1)
            }
        }

        Log.i("shadow_receiver", "Evening test alarm time : " + Utility.getCurrentDay(calendar))

        // Indexed assignment calls AlarmManager.set for a one-shot alarm that wakes the device;
        // the next one is scheduled from onReceive.
        alarmManager[AlarmManager.RTC_WAKEUP, calendar.timeInMillis] = pendingIntent
    }

    fun cancelEveningAlarm(context: Context) {
        Log.i("shadow_receiver", "Evening Alarm cancel in")
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            2,
            Intent(context, EveningDailyTestAlarm::class.java),
            Utility.getPendingIntentFlag()
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)
        // Also invalidates the PendingIntent token itself, not just the scheduled alarm.
        pendingIntent.cancel()
    }

    companion object {
        const val oneTime = "onetime"
    }
}
