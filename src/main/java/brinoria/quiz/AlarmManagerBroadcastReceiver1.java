/*
 * Receives the daily-test alarm broadcast and posts a daily-test notification for the date carried
 * in the intent, unless a row is already recorded for that date. onReceive checks preferences and
 * the daily_test table and calls createNotification2. It then calls CancelAlarm and SetAlarm1,
 * with the day chosen by armTodayOrTomo1. The alarm is a single AlarmManager.set alarm, so each
 * delivery schedules the next one, and the "res_date1" extra written when scheduling is the date
 * read back on delivery. createNotification2 uses the static mPreferences, which onReceive must
 * assign before calling it.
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

public class AlarmManagerBroadcastReceiver1 extends BroadcastReceiver {

	public static final String ONE_TIME = "onetime";
	/**
	 * Shared by every method; assigned in onReceive and SetAlarm1, and used by createNotification2
	 * without being assigned again.
	 */
	public static SharedPreferences mPreferences;

	@Override
	public void onReceive(final Context context, Intent intent) {
		System.out.println("-------On Resume");

		// Date in dd/MM/yyyy form that SetAlarm1 stored for this delivery; a boot broadcast
		// carries no such extra, so the value is null there.
		String getdate12 = intent.getStringExtra("res_date1");
		System.out.println("R--2---" + getdate12);
		mPreferences = context.getSharedPreferences("", 0);

		Boolean b = false;
		String action = intent.getAction();
		// A boot broadcast skips the notification block and only goes on to re-arm the alarm.
		Boolean isBootCompleted = action != null
				&& action.equalsIgnoreCase(Intent.ACTION_BOOT_COMPLETED) ? true
				: false;
		// A stored value containing "no" turns off the notification, but the rescheduling below
		// still runs.
		if (!mPreferences.getString("daily_test1", "").contains("no")
				&& !isBootCompleted) {

			try {
				DataBaseHelper1 notidb = new DataBaseHelper1(context);

				// quotes are doubled so the extra cannot break out of the SQL literal
				Cursor notcurosr = notidb
						.getQry("select * from daily_test where date='"
								+ String.valueOf(getdate12).replace("'", "''")
								+ "'" + "and notid='2'");

				if (notcurosr.getCount() == 0) {

					createNotification2(context, getdate12);
				}

				notcurosr.close();
				notidb.close();

			} catch (Exception e) {
			}

		}

		// CALL ALARM MANAGER

		CancelAlarm(context);
		// The previous alarm was just cancelled, so only the one set here stays pending; hour and
		// minute fall back to the HomeScreen defaults when nothing is saved.
		try {
			String date222 = armTodayOrTomo1(mPreferences.getString(
					"selectedHour1", HomeScreen.alarmHour1),
					mPreferences.getString("selectedMinute1",
							HomeScreen.alarmMinute1));
			SetAlarm1(context, date222);
			System.out.println("Aleram-----2");

		} catch (ParseException e) {

			e.printStackTrace();

		}

	}

	/**
	 * Schedules the next alarm at the saved hour and minute, today or tomorrow when datetoday is
	 * "tomo", and stores that target day in "res_date1" as dd/MM/yyyy for onReceive. Day and month
	 * are zero-padded: day 5 of month 3 gives "05/03/" followed by the year.
	 */
	public void SetAlarm1(Context context, String datetoday) {
		// TODAY OR TOMO

		AlarmManager am = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		Intent i = new Intent(context, AlarmManagerBroadcastReceiver1.class);
		i.putExtra(ONE_TIME, Boolean.FALSE);

		if (datetoday.equals("tomo")) {
			Calendar calendar = Calendar.getInstance();
			SimpleDateFormat s = new SimpleDateFormat("dd:MM:yyyy");

			calendar.add(Calendar.DATE, 1);
			String day = "" + calendar.get(Calendar.DAY_OF_MONTH);
			String month = "" + (calendar.get(Calendar.MONTH) + 1);
			String year = "" + calendar.get(Calendar.YEAR);

			if (day.length() == 1) {
				day = "0" + day;
			}
			if (month.length() == 1) {
				month = "0" + month;
			}
			String getdate = day + "/" + month + "/" + year;
			System.out.println("STR--2--" + getdate);
			i.putExtra("res_date1", getdate);

		} else {
			Calendar calendar = Calendar.getInstance();
			SimpleDateFormat s = new SimpleDateFormat("dd:MM:yyyy");

			String day = "" + calendar.get(Calendar.DAY_OF_MONTH);
			String month = "" + (calendar.get(Calendar.MONTH) + 1);
			String year = "" + calendar.get(Calendar.YEAR);

			if (day.length() == 1) {
				day = "0" + day;
			}
			if (month.length() == 1) {
				month = "0" + month;
			}
			String getdate = day + "/" + month + "/" + year;
			System.out.println("STR--2--" + getdate);
			i.putExtra("res_date1", getdate);

		}
		// Request code 1 and this receiver class are what CancelAlarm matches on; extras take no
		// part in that match.
		PendingIntent pi = PendingIntent.getBroadcast(context, 1, i, 1);
		mPreferences = context.getSharedPreferences("", 0);
		mPreferences = context.getSharedPreferences("", 0);

		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());

		calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(mPreferences
				.getString("selectedHour1", HomeScreen.alarmHour1)));
		calendar.set(Calendar.MINUTE, Integer.parseInt(mPreferences.getString(
				"selectedMinute1", HomeScreen.alarmMinute1)));
		calendar.set(Calendar.SECOND, 0);

		// The day is moved only for "tomo", so the trigger time falls on the same day as the date
		// put in the extra.
		if (datetoday.equals("tomo")) {
			calendar.add(Calendar.DATE, 1);
		}

		am.set(AlarmManager.RTC, calendar.getTimeInMillis(), pi);

	}

	/**
	 * Returns "tomo" when the current time of day is at or past hr:min, else "today". Both strings
	 * parse onto the same base day, so only hour and minute are compared: with an alarm of 14:30,
	 * the result is "tomo" at 14:30 and "today" at 14:29. Input that HH:mm cannot parse throws
	 * ParseException.
	 */
	public static String armTodayOrTomo1(String hr, String min)
			throws ParseException {
		String reg_time = hr + ":" + min;

		String Timetostart = "";
		Time today = new Time();
		today.setToNow();
		String pattern = "HH:mm";
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		Date curDate = sdf.parse(today.hour + ":" + today.minute);
		Date newDate = sdf.parse(hr + ":" + min);
		System.out.println("curTime 2 : " + (today.hour + ":" + today.minute)
				+ "");
		System.out.println("newTime 2 : " + hr + ":" + min);

		if (curDate.compareTo(newDate) >= 0) {
			Timetostart = "tomo";
		} else {
			Timetostart = "today";
		}

		System.out.println("A2----------" + Timetostart);

		return Timetostart;
	}

	/**
	 * Rebuilds a PendingIntent matching the one SetAlarm1 registers, then cancels both the alarm
	 * and the PendingIntent itself.
	 */
	public void CancelAlarm(Context context) {
		Intent intent = new Intent(context,
				AlarmManagerBroadcastReceiver1.class);

		PendingIntent sender = PendingIntent.getBroadcast(context, 1, intent,
				1);
		AlarmManager alarmManager = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		alarmManager.cancel(sender);
		sender.cancel();
	}

	/**
	 * Writes the daily-test mode flags and date into mPreferences. It then posts a notification
	 * that opens HomeScreen in a new, cleared task with the same date as an extra.
	 */
	public void createNotification2(Context context, String getdat) {
		
		Intent resultIntent = new Intent(context, HomeScreen.class);
		resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TASK);
		resultIntent.putExtra("from", "otherscreen");

		// for daily test
		HomeScreen.sharedPrefAdd("dailytest", "yes", mPreferences);
		HomeScreen.sharedPrefAdd("questionmode", "dailytest", mPreferences);
		HomeScreen.sharedPrefAdd("testtype", "test", mPreferences);
		HomeScreen.sharedPrefAdd("fromAlarmManger", "yes", mPreferences);
		HomeScreen.sharedPrefAdd("no_date", getdat, mPreferences);

		resultIntent.putExtra("noti_date", getdat);
		resultIntent.putExtra("notis", 2);
		resultIntent.putExtra("notificationClicked", "yes");

		// A request code taken from the clock gives each notification its own PendingIntent, so an
		// older one's extras are not reused.
		PendingIntent resultPendingIntent = PendingIntent
				.getActivity(context, (int) System.currentTimeMillis(),

						resultIntent, 0);

		Notification notification = new Notification.Builder(context)
				.setContentTitle("GK Quiz Daily Test-2")
				.setContentText(mPreferences.getString("daily_test_question11", HomeScreen.intialDailyTestQues1) + " Questions of the day ")
				.setSmallIcon(R.drawable.icon42)

				.setContentIntent(resultPendingIntent).build();

		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		notification.flags |= Notification.FLAG_SHOW_LIGHTS;
		// The fixed id 1 makes a new notification replace the previous one instead of stacking,
		// and auto-cancel removes it once tapped.
		notificationManager.notify(1, notification);
	}

}
