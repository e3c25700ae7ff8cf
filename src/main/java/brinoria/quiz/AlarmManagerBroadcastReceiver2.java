/*
 * Runs the daily-test reminder. When its alarm fires, it posts a notification for the date carried
 * in the intent, unless the test is switched off, the broadcast is a boot completion, or the
 * daily_test table already holds a row for that date. It then schedules the next alarm.
 * armTodayOrTomo2 decides whether the stored hour and minute are still ahead today, and SetAlarm2
 * stamps the target date as a dd/MM/yyyy extra and sets the alarm. The static mPreferences field
 * is shared by all methods and must be loaded before createNotification3 reads and writes it.
 */
package brinoria.quiz;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.format.Time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AlarmManagerBroadcastReceiver2 extends BroadcastReceiver {
    /**
     * Static preferences handle, reassigned on every receive and every schedule;
     * createNotification3 relies on it having been set first.
     */
    public static SharedPreferences mPreferences;

    public static final String ONE_TIME = "onetime";

    @Override
    public void onReceive(Context context, Intent intent) {
        System.out.println("-------On Resume");

        // Date extra stamped by SetAlarm2 when this alarm was set; it is absent from any broadcast
        // not built by SetAlarm2.
        String str = intent.getStringExtra("res_date1");

        System.out.println("R--3---"+str);
        mPreferences =context.getSharedPreferences(
                "",
                Context.MODE_PRIVATE);
        Boolean isRebooted = false;
        String reciverbootcomplete = intent.getAction();
        // A BOOT_COMPLETED broadcast skips the notification but still reaches the rescheduling
        // below.
        isRebooted = reciverbootcomplete != null && reciverbootcomplete
                .equalsIgnoreCase("android.intent.action.BOOT_COMPLETED");

        // Any stored value containing "no" turns the notification off; the fallback used when the
        // key is unset passes this check.
        if (!mPreferences.getString("daily_test","").contains("no")
                && !isRebooted) {
            try {

                    DataBaseHelper1 myDbHelper = new DataBaseHelper1(context);
                    // Looks for a row for this date with notid '1'; a count of zero means nothing
                    // is recorded yet, so the notification is posted. Any exception here is
                    // swallowed, which skips the notification but not the rescheduling.
                    Cursor cr1 = myDbHelper.getQry(
                            "select * from daily_test where date='" + str + "'and notid='1'");
                    if (cr1.getCount() == 0)
                        createNotification3(context,str);
                    cr1.close();
                    myDbHelper.close();

            } catch (Exception e) {

            }
        }
        // Cancelling before setting leaves a single pending alarm for this receiver, replacing
        // whatever was scheduled.
        CancelAlarm(context);
        try {
            // Example: the alarm fires at the stored 07:30, so the current time equals it,
            // armTodayOrTomo2 returns "tomo", and the next alarm lands on tomorrow at 07:30.
            SetAlarm2(context, armTodayOrTomo2(
                    mPreferences.getString("selectedHour", HomeScreen.alarmHour),
                    mPreferences.getString("selectedMinute", HomeScreen.alarmMinute)));
            System.out.println("Aleram-----3");
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Schedules a one-shot RTC alarm back to this receiver at the stored hour and minute, tomorrow
     * when today_or_tomorrow is "tomo" and today for any other value. The intent carries the
     * target date as res_date1 in dd/MM/yyyy, so the next onReceive can look up that day.
     */
    public void SetAlarm2(Context context, String today_or_tomorrow) {
        AlarmManager am = (AlarmManager) context
                .getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmManagerBroadcastReceiver2.class);
        intent.putExtra(ONE_TIME, Boolean.FALSE);

        if(today_or_tomorrow.equals("tomo"))
        {
            Calendar calendar2 = Calendar.getInstance();
            // move to tomorrow so month and year roll over correctly
            calendar2.add(Calendar.DATE, 1);
            SimpleDateFormat df2 = new SimpleDateFormat("dd:MM:yyyy");
            // Calendar.MONTH counts from zero, hence the +1; single digits are padded, so day 5 of
            // month 3 becomes 05/03 followed by the year.
            String s1 = ""+(calendar2.get(Calendar.DAY_OF_MONTH));
            String s2 = ""+(calendar2.get(Calendar.MONTH)+1);
            String s3 =""+(calendar2.get(Calendar.YEAR));
            if(s1.length()==1)s1="0"+s1;
            if(s2.length()==1)s2="0"+s2;
            String STR = s1+"/"+s2+"/"+s3;
            System.out.println("STR--3--"+STR);
            intent.putExtra("res_date1",STR);
        }
        else
        {
            Calendar calendar3 = Calendar.getInstance();
            SimpleDateFormat df2 = new SimpleDateFormat("dd:MM:yyyy");
            String s1 = ""+(calendar3.get(Calendar.DAY_OF_MONTH));
            String s2 = ""+(calendar3.get(Calendar.MONTH)+1);
            String s3 =""+(calendar3.get(Calendar.YEAR));
            if(s1.length()==1)s1="0"+s1;
            if(s2.length()==1)s2="0"+s2;
            String STR = s1+"/"+s2+"/"+s3;
            System.out.println("STR--3--"+STR);
            intent.putExtra("res_date1",STR);

        }

        // Request code 2 and the receiver class must match CancelAlarm so that its cancel finds
        // this alarm; extras are not part of PendingIntent matching.
        PendingIntent sender = PendingIntent.getBroadcast(context, 2, intent,
                2);

        mPreferences =context.getSharedPreferences(
                "",
                Context.MODE_PRIVATE);

        mPreferences =context.getSharedPreferences(
                "",
                Context.MODE_PRIVATE);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        // Starts from now and overwrites hour, minute and second while keeping today's date; the
        // "tomo" case adds one day below.
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(mPreferences.getString("selectedHour",HomeScreen.alarmHour)));
        calendar.set(Calendar.MINUTE, Integer.parseInt(mPreferences.getString("selectedMinute",HomeScreen.alarmMinute)));
        calendar.set(Calendar.SECOND, 0);

        if (today_or_tomorrow.equals("tomo")) {
            calendar.add(Calendar.DATE, 1);
        }

        // RTC uses wall-clock time and does not wake a sleeping device; the alarm fires once, and
        // onReceive sets the next one.
        am.set(AlarmManager.RTC,
                calendar.getTimeInMillis(), sender);
    }

    /**
     * Compares the current time of day with the selected one, both parsed as HH:mm so only hours
     * and minutes count. Returns "tomo" when now is at or after the selection, otherwise "today":
     * at 21:30, a selection of 21:00 or 21:30 gives "tomo" and 21:45 gives "today".
     */
    public static String armTodayOrTomo2(String selectedHour,
                                         String selectedMinute) throws ParseException {
        String newTime = selectedHour + ":" + selectedMinute;
        Time now = new Time();
        now.setToNow();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Date curTime = sdf.parse(now.hour + ":" + now.minute);
        Date newAlarm = sdf.parse(selectedHour + ":" + selectedMinute);
        System.out.println("curTime 2 : " + now.hour + ":" + now.minute);
        System.out.println("newTime 2 : " + selectedHour + ":" + selectedMinute);
        String FinalTime = "today";
        if (curTime.compareTo(newAlarm) >= 0) {
            FinalTime = "tomo";
        }
        System.out.println("A2----------" + FinalTime);

        return FinalTime;
    }

    /**
     * Rebuilds the same PendingIntent as SetAlarm2 (request code 2, this receiver) to remove the
     * pending alarm, then cancels the PendingIntent itself.
     */
    public void CancelAlarm(Context context) {


        PendingIntent sender = PendingIntent.getBroadcast(context, 2, new Intent(context,
                AlarmManagerBroadcastReceiver2.class),2);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(context.ALARM_SERVICE);


        alarmManager.cancel(sender);

        sender.cancel();

    }
    /**
     * Posts notification id 2, replacing any earlier one with that id; tapping it opens HomeScreen
     * in a fresh task. Before that, it records in preferences that the app was entered from the
     * alarm in daily-test mode, stores the date s as no_date and passes it as noti_date.
     */
    public void createNotification3(Context context,String s) {

        Intent intent = new Intent(context, HomeScreen.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("from", "otherscreen");
        HomeScreen.sharedPrefAdd("dailytest", "yes", mPreferences);
        HomeScreen.sharedPrefAdd("questionmode", "dailytest", mPreferences);
        HomeScreen.sharedPrefAdd("testtype", "test", mPreferences);
        HomeScreen.sharedPrefAdd("fromAlarmManger","yes",mPreferences);

        HomeScreen.sharedPrefAdd("no_date", s, mPreferences);
        intent.putExtra("noti_date", s);
        intent.putExtra("notis", 1);
        intent.putExtra("notificationClicked", "yes");

        // use System.currentTimeMillis() to have a unique ID for the
        // pending intent
        PendingIntent pIntent = PendingIntent.getActivity(context,
                (int) System.currentTimeMillis(), intent, 0);

        // build notification

        Notification n;
        n = new Notification.Builder(context)
                .setContentTitle("GK Quiz Daily Test-1")
                .setContentText(mPreferences.getString("daily_test_question11",HomeScreen.intialDailyTestQues1)+" Questions of the day ")
                .setSmallIcon(R.drawable.icon42)
                .setContentIntent(pIntent).build();

        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Auto-cancel removes the notification once it is tapped.
        n.flags |= Notification.FLAG_AUTO_CANCEL;
        n.flags |= Notification.FLAG_SHOW_LIGHTS;
        notificationManager.notify(2, n);

    }
}
