/*
 * Drives the daily-test feature of the app under Robolectric on a phone configuration. It covers
 * taking the morning test from the list, the morning and evening reminder receivers, the history
 * list with review and retry, and the settings screen. Each test opens screens through AppDriver
 * and acts on their views. It then checks three kinds of state: SharedPreference keys, the
 * daily-test rows read back through the DAO cursor, and the alarms and notifications the shadow
 * system services recorded. The expected alarm times come from nextAt and at, which compute them
 * the same way triggerOf rounds the scheduled ones, so both sides can be compared exactly.
 */
package brinoria.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import brinoria.quiz.activity.CategoryListActivity;
import brinoria.quiz.activity.MainHomeActivity;
import brinoria.quiz.activity.TestViewActivity;
import brinoria.quiz.broadcast_receiver.EveningDailyTestAlarm;
import brinoria.quiz.broadcast_receiver.MorningDailyTestAlarm;
import brinoria.quiz.room.dao.AppInternalDao;
import brinoria.quiz.room.database.AppInternalDatabase;
import brinoria.quiz.room.entity.DailyTestEntity;
import brinoria.quiz.sharedpreference.SharedPreference;
import brinoria.quiz.supports.TestTypes;
import brinoria.quiz.supports.Utility;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.PHONE)
public class DailyTestsAndSettingsTest {
  /**
   * The Robolectric application is the context every check uses for preferences, the database and
   * the system services.
   */
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * The tests use it to launch screens, to pick up the screen that another screen opened, and to
   * let posted work run for a given time.
   */
  private final AppDriver driver = new AppDriver();

  @After
  public void tearDown() throws Exception {
    // Clears the databases after each test, because dailyRows(1) expects an exact row count and
    // would otherwise see rows left by an earlier test.
    AppTestSupport.resetDatabases();
  }

  @Test
  public void dailyTestFromTheListRunsTimedStoresItsRowAndOpensHistoryThenHistoryWhenTakenToday() throws Exception {
    // With the stored count at 0, the test screen is expected to show 5 questions, and the later
    // checks on question_count and the five ids depend on that.
    SharedPreference.INSTANCE.putInt(app, "daily_morning_test_count", 0);
    Activity takeTest = driver.start(list("Take a Test", "take_test"));
    AppDriver.clickText(takeTest.getWindow(), "Morning Daily Test");
    // Waits up to one second for the screen that the list entry starts.
    Activity test = driver.follow(takeTest, Duration.ofSeconds(1));

    // Started from the list, the screen runs the notification-type morning test with via
    // "activity". The screen opened after the result uses the plain MorningDailyTest type instead.
    assertEquals(TestTypes.NotificationMorningDailyTest, test.getIntent().getSerializableExtra("testType"));
    assertEquals("activity", test.getIntent().getStringExtra("via"));
    // Today's date is stored under the list key. The evening receiver test shows that the same
    // kind of key, set to today, stops the reminder from posting.
    assertEquals(Utility.INSTANCE.getCurrentDay(), SharedPreference.INSTANCE.getString(app, "morning_daily_test_via_list"));
    // Opening the test also re-arms the morning alarm for its next 08:00.
    assertEquals(nextAt(8, 0), triggerOf(MorningDailyTestAlarm.class));
    assertTrue(shows(test, "Total Questions : 5"));
    // A visible countdown shows that this run is timed.
    assertEquals(View.VISIBLE, test.findViewById(R.id.testCountDownTimer).getVisibility());

    // Only the first question gets an answer, so the row below must hold exactly one attempted
    // answer.
    Activity history = finishTest(test, true);
    List<HashMap<String, String>> rows = dailyRows(1);
    assertEquals(1, rows.size());
    HashMap<String, String> row = rows.get(0);
    assertEquals(Utility.INSTANCE.getCurrentDay(), row.get("date"));
    assertEquals("5", row.get("question_count"));
    assertEquals(5, row.get("question_ids").split(",").length);
    // The first answer is option 1 and the other four stay 0. That gives correct plus wrong equal
    // to 1 and not_attempt equal to 4.
    assertEquals("1,0,0,0,0", row.get("user_answers"));
    assertEquals(1, Integer.parseInt(row.get("correct")) + Integer.parseInt(row.get("wrong")));
    assertEquals("4", row.get("not_attempt"));
    assertEquals(TestTypes.MorningDailyTest, history.getIntent().getSerializableExtra("testType"));
    assertTrue(shows(history, "Morning Test #1"));

    // A second tap on the same day opens the history list instead of a new test, so only the
    // started intent is checked.
    AppDriver.clickText(takeTest.getWindow(), "Morning Daily Test");
    // Returns the intent rather than an activity, so the history screen is never created here.
    Intent again = driver.nextStarted(takeTest, Duration.ofSeconds(1));
    assertEquals(CategoryListActivity.class.getName(), again.getComponent().getClassName());
    assertEquals("daily_test", again.getStringExtra("category"));
    assertEquals(TestTypes.MorningDailyTest, again.getSerializableExtra("testType"));
  }

  @Test
  public void homeArmsBothRemindersWhichPostTheTestNotificationAndArmTheNextDay() throws Exception {
    // Starting home with nothing stored arms both daily reminders.
    assertTrue(driver.home() instanceof MainHomeActivity);
    // Nothing stored yet: 08:00 and 20:00, each today while that time is still ahead.
    assertEquals(nextAt(8, 0), triggerOf(MorningDailyTestAlarm.class));
    assertEquals(nextAt(20, 0), triggerOf(EveningDailyTestAlarm.class));

    // Fired on time: the stored time is now, so the next alarm is tomorrow's.
    Calendar now = Calendar.getInstance();
    // Stores the current hour and minute as two-digit strings, so the time the receiver reads
    // equals now and counts as already reached.
    SharedPreference.INSTANCE.putString(app, "daily_morning_test_hour", String.format("%02d", now.get(Calendar.HOUR_OF_DAY)));
    SharedPreference.INSTANCE.putString(app, "daily_morning_test_minutes", String.format("%02d", now.get(Calendar.MINUTE)));
    // Hands the receiver the intent it was scheduled with, the same way the alarm would fire it.
    deliver(new MorningDailyTestAlarm(), scheduled(MorningDailyTestAlarm.class));

    Notification posted = notifications().get(0);
    assertEquals("Morning Daily Test", posted.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("10 Questions", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    // The notification's PendingIntent may hold several saved intents. The last one is the screen
    // it opens, so that is the one launched.
    Intent[] tap = shadowOf(posted.contentIntent).getSavedIntents();
    Intent open = tap[tap.length - 1];
    assertEquals("notification", open.getStringExtra("via"));
    Activity test = driver.start(open);
    assertTrue(test instanceof TestViewActivity);
    assertTrue(shows(test, "Total Questions : 10"));
    Calendar tomorrow = (Calendar) now.clone();
    tomorrow.add(Calendar.DATE, 1);
    // Because the stored time is not ahead of now, the next alarm must fall on the same hour and
    // minute tomorrow.
    assertEquals(at(tomorrow, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)), triggerOf(MorningDailyTestAlarm.class));
  }

  @Test
  public void reminderPostsNothingOnBootWhenTakenFromTheListTodayOrSwitchedOffButStillArms() throws Exception {
    // Restricting the boot intent to this package limits the query below to the app's own
    // receivers.
    Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName());
    List<String> onBoot = new ArrayList<>();
    // Collects the class names of the boot receivers declared for the package, so both reminder
    // receivers must be registered for boot.
    for (ResolveInfo receiver : app.getPackageManager().queryBroadcastReceivers(boot, 0)) {
      onBoot.add(receiver.activityInfo.name);
    }
    assertTrue(onBoot.containsAll(List.of(MorningDailyTestAlarm.class.getName(), EveningDailyTestAlarm.class.getName())));
    // A boot delivery posts nothing but still arms the evening alarm for its next 20:00.
    deliver(new EveningDailyTestAlarm(), boot);
    assertEquals(0, notifications().size());
    assertEquals(nextAt(20, 0), triggerOf(EveningDailyTestAlarm.class));

    // A list run stored for today stops the reminder from posting, yet the alarm is armed again.
    SharedPreference.INSTANCE.putString(app, "evening_daily_test_via_list", Utility.INSTANCE.getCurrentDay());
    deliver(new EveningDailyTestAlarm(), scheduled(EveningDailyTestAlarm.class));
    assertEquals(0, notifications().size());
    assertEquals(nextAt(20, 0), triggerOf(EveningDailyTestAlarm.class));

    // An old date removes that block, and a flag of 0 then switches the reminder off on its own.
    SharedPreference.INSTANCE.putString(app, "evening_daily_test_via_list", "01/01/2000");
    SharedPreference.INSTANCE.putInt(app, "daily_evening_test_flag", 0);
    deliver(new EveningDailyTestAlarm(), scheduled(EveningDailyTestAlarm.class));
    assertEquals(0, notifications().size());

    // With the flag at 1 and no run today, the reminder posts the evening notification.
    SharedPreference.INSTANCE.putInt(app, "daily_evening_test_flag", 1);
    deliver(new EveningDailyTestAlarm(), scheduled(EveningDailyTestAlarm.class));
    assertEquals("Evening Daily Test", notifications().get(0).extras.getString(Notification.EXTRA_TITLE));
  }

  @Test
  public void historyListsNewestFirstRetryUpdatesTheRowAndReviewShowsTheStoredAnswers() throws Exception {
    AppInternalDao dao = AppInternalDatabase.Companion.getInstance(app).appInternalDao();
    AppTestSupport.io(() -> {
      // Only the first two rows are expected in the morning history. The third has a different
      // last argument, and its "Correct: 3" must not appear.
      dao.insertDailyTest(new DailyTestEntity(null, "01/12/2026", 3, "12,3,7", "2,4,0", 1, 1, 1, 0, 1, 1));
      dao.insertDailyTest(new DailyTestEntity(null, "02/12/2026", 3, "40,5,21", "2,0,3", 2, 0, 1, 0, 1, 1));
      dao.insertDailyTest(new DailyTestEntity(null, "02/12/2026", 3, "1,2,3", "4,2,3", 3, 0, 0, 0, 1, 0));
      return null;
    });
    // The testType extra turns the daily_test list into the morning history.
    Intent open = list("Morning Daily Test", "daily_test").putExtra("testType", TestTypes.MorningDailyTest);
    CategoryListActivity history = (CategoryListActivity) driver.start(open);
    assertTrue(shows(history, "Morning Test #1"));
    List<String> shown = AppDriver.shownTexts(history.getWindow());
    // Newest first: #2, dated 02/12/2026, is listed above #1, dated 01/12/2026.
    assertTrue(shown.indexOf("Morning Test #2") < shown.indexOf("Morning Test #1"));
    assertTrue(shown.indexOf("02/12/2026") < shown.indexOf("01/12/2026"));
    assertTrue(shown.contains("Correct: 2"));
    assertFalse(shown.contains("Correct: 3"));

    // Position 1 is the older row, #1, with ids 12,3,7 and stored answers 2,4,0.
    row(history, 1).findViewById(R.id.reviewCard).performClick();
    Activity review = driver.follow(history, Duration.ZERO);
    assertTrue(shows(review, "Total Questions : 3"));
    HashMap<Integer, Integer> clicks = new HashMap<>();
    for (HashMap<String, Object> page : testList(review)) {
      clicks.put((Integer) page.get("ques_id"), (Integer) page.get("user_click"));
    }
    // The stored answers pair with the ids in order: 12 gets option 2, 3 gets option 4, and 7 gets
    // 0 (unanswered).
    assertEquals(java.util.Map.of(12, 2, 3, 4, 7, 0), clicks);

    row(history, 1).findViewById(R.id.retryCard).performClick();
    // Takes the retry intent before follow uses it up, so the same intent can be handed back with
    // the result later.
    Intent retryIntent = shadowOf(history).peekNextStartedActivity();
    Activity retry = driver.follow(history, Duration.ZERO);
    assertTrue(shows(retry, "Total Questions : 3"));
    assertEquals(View.VISIBLE, retry.findViewById(R.id.testCountDownTimer).getVisibility());
    List<Integer> asked = new ArrayList<>();
    for (HashMap<String, Object> page : testList(retry)) {
      // Only pages that carry a ques_id are questions, and the other pages are skipped.
      if (page.containsKey("ques_id")) {
        asked.add((Integer) page.get("ques_id"));
      }
    }
    // Sorting makes the check independent of the order in which the retry asks its questions.
    asked.sort(null);
    assertEquals(List.of(3, 7, 12), asked);
    // A retry ends with a result for the history screen instead of opening another screen, so
    // finishTest finds nothing started.
    assertNull(finishTest(retry, true));
    assertEquals(Activity.RESULT_OK, shadowOf(retry).getResultCode());
    // Delivers the retry's result to the history screen as the system would, which makes it reload
    // its rows.
    shadowOf(history).receiveResult(retryIntent, Activity.RESULT_OK, null);
    driver.settle(Duration.ZERO);

    // Index 1 is still the 01/12 row. The retry updated it in place, so its ids are unchanged. One
    // answer out of three leaves not_attempt at 2.
    HashMap<String, String> updated = dailyRows(1).get(1);
    assertEquals("12,3,7", updated.get("question_ids"));
    assertEquals("2", updated.get("not_attempt"));
    assertEquals(1, Integer.parseInt(updated.get("correct")) + Integer.parseInt(updated.get("wrong")));
    assertTrue(shows(history, "Not Attempt: 2"));
  }

  @Test
  public void settingsSaveStoresEachValueAndRearmsOnlyTheAlarmWhoseTimeChanged() throws Exception {
    CategoryListActivity settings = (CategoryListActivity) driver.start(list("Settings", "settings_list"));
    ((CheckBox) row(settings, 0).findViewById(R.id.settingsItemOneCheckBox)).performClick();
    ((CheckBox) row(settings, 2).findViewById(R.id.settingsCheckBox)).performClick();
    ((SeekBar) row(settings, 1).findViewById(R.id.settingsSeekBar)).setProgress(3);
    ((SeekBar) row(settings, 3).findViewById(R.id.settingsSeekBar)).setProgress(4);
    // The time card opens a picker that starts at the stored morning hour of 8.
    row(settings, 1).findViewById(R.id.settingsTimeCard).performClick();
    TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
    assertEquals(8, shadowOf(picker).getHourOfDay());
    picker.updateTime(6, 30);
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    driver.settle(Duration.ZERO);
    // The font row shows the value that the progress of 4 maps to before saving.
    assertEquals("16", ((TextView) row(settings, 3).findViewById(R.id.maximumText)).getText().toString());

    // Nothing is stored until Save is pressed; the back test shows that leaving without saving
    // keeps the old values.
    settings.findViewById(R.id.saveButtonCard).performClick();

    assertEquals(0, SharedPreference.INSTANCE.getInt(app, "show_notification_flag"));
    assertEquals(0, SharedPreference.INSTANCE.getIntCountWithOne(app, "daily_evening_test_flag"));
    assertEquals(1, SharedPreference.INSTANCE.getIntCountWithOne(app, "daily_morning_test_flag"));
    // The saved hour is "6", not zero-padded like the "%02d" strings written by the reminder test.
    assertEquals("6", SharedPreference.INSTANCE.getString(app, "daily_morning_test_hour"));
    assertEquals("30", SharedPreference.INSTANCE.getString(app, "daily_morning_test_minutes"));
    assertEquals(8, SharedPreference.INSTANCE.getDailyTestCount(app, "daily_morning_test_count"));
    assertEquals(16, SharedPreference.INSTANCE.getFontSize(app, "test_font_size"));
    // Only the morning alarm moves, to the next 06:30. Nothing arms the evening alarm in this
    // test, and Save must not arm it either.
    assertEquals(nextAt(6, 30), triggerOf(MorningDailyTestAlarm.class));
    assertNull(scheduled(EveningDailyTestAlarm.class));
    // The expected toast text keeps its leading space, exactly as the screen shows it.
    assertEquals(" Settings successfully saved", ShadowToast.getTextOfLatestToast());
    assertTrue(settings.isFinishing());
  }

  @Test
  public void backWithUnsavedSettingsAsksToSave() throws Exception {
    CategoryListActivity settings = (CategoryListActivity) driver.start(list("Settings", "settings_list"));
    // With no change, back closes the screen without asking.
    settings.onBackPressed();
    assertTrue(settings.isFinishing());

    settings = (CategoryListActivity) driver.start(list("Settings", "settings_list"));
    ((CheckBox) row(settings, 0).findViewById(R.id.settingsItemOneCheckBox)).performClick();
    settings.onBackPressed();
    Dialog ask = ShadowDialog.getLatestDialog();
    assertTrue(AppDriver.shownTexts(ask.getWindow()).contains("Do you want to save changes?"));
    // "No" leaves without saving, so the flag keeps its stored value of 1.
    ask.findViewById(R.id.noBtn).performClick();
    assertTrue(settings.isFinishing());
    assertEquals(1, SharedPreference.INSTANCE.getIntCountWithOne(app, "show_notification_flag"));

    settings = (CategoryListActivity) driver.start(list("Settings", "settings_list"));
    ((CheckBox) row(settings, 0).findViewById(R.id.settingsItemOneCheckBox)).performClick();
    settings.onBackPressed();
    // "Yes" saves before leaving, so the box's change is stored as 0.
    ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn).performClick();
    assertTrue(settings.isFinishing());
    assertEquals(0, SharedPreference.INSTANCE.getIntCountWithOne(app, "show_notification_flag"));
  }

  private Intent list(String title, String category) {
    // The title and category extras choose which list CategoryListActivity shows.
    return new Intent(app, CategoryListActivity.class).putExtra("title", title).putExtra("category", category);
  }

  /** Answers the first question with option 1, then back, "Yes" and back from the result page. */
  private Activity finishTest(Activity test, boolean answer) throws Exception {
    // Option one of the first question is picked only when asked to. Calling with false ends the
    // test with nothing answered.
    if (answer) {
      test.findViewById(R.id.fragmentTestViewOptionLayOne).performClick();
    }
    // The first back press asks for confirmation, and "Yes" moves to the result page.
    test.onBackPressed();
    Dialog ask = ShadowDialog.getLatestDialog();
    assertTrue(AppDriver.shownTexts(ask.getWindow()).contains("Are you sure want to finish?"));
    ask.findViewById(R.id.yesBtn).performClick();
    driver.settle(Duration.ZERO);
    // The second back press leaves the result page, which must finish the test screen.
    test.onBackPressed();
    driver.settle(Duration.ZERO);
    assertTrue(test.isFinishing());
    // Returns whatever screen the test started on leaving: the history after a list run, or null
    // after a retry.
    return driver.follow(test, Duration.ZERO);
  }

  /** Whether the screen shows that text once its background load has posted back (within ~2 s). */
  private boolean shows(Activity screen, String text) throws Exception {
    // Settles up to 10 times and stops as soon as the text appears. The last check reports whether
    // it ever did.
    for (int i = 0; i < 10 && !AppDriver.shownTexts(screen.getWindow()).contains(text); i++) {
      driver.settle(Duration.ZERO);
    }
    return AppDriver.shownTexts(screen.getWindow()).contains(text);
  }

  private static View row(Activity list, int position) {
    RecyclerView rows = list.findViewById(R.id.categoryList);
    // Scrolls and idles the main looper so the holder at that position is bound.
    // findViewHolderForAdapterPosition returns null for a row that has not been laid out.
    rows.scrollToPosition(position);
    shadowOf(android.os.Looper.getMainLooper()).idle();
    return rows.findViewHolderForAdapterPosition(position).itemView;
  }

  @SuppressWarnings("unchecked")
  private static List<HashMap<String, Object>> testList(Activity test) throws Exception {
    // Reads the screen's private testList field by reflection. Each entry is one page, mapped by
    // keys such as ques_id and user_click.
    Field field = TestViewActivity.class.getDeclaredField("testList");
    field.setAccessible(true);
    return (List<HashMap<String, Object>>) field.get(test);
  }

  /** The rows the history list shows for a type, newest first, each column as text. */
  private List<HashMap<String, String>> dailyRows(int type) throws Exception {
    // Reads through AppTestSupport.io and returns the list it builds.
    return AppTestSupport.io(() -> {
      List<HashMap<String, String>> rows = new ArrayList<>();
      // The cursor is closed by try-with-resources even if a read fails.
      try (Cursor cursor = AppInternalDatabase.Companion.getInstance(app).appInternalDao().getDailyTests(type)) {
        while (cursor.moveToNext()) {
          HashMap<String, String> row = new HashMap<>();
          for (String name : cursor.getColumnNames()) {
            // Every column is read as a string, so numbers are compared as text, for example "5"
            // for question_count.
            row.put(name, cursor.getString(cursor.getColumnIndexOrThrow(name)));
          }
          rows.add(row);
        }
      }
      return rows;
    });
  }

  private void deliver(BroadcastReceiver receiver, Intent intent) throws Exception {
    // Calls onReceive directly instead of broadcasting, then settles so any work the receiver
    // posted has run before the checks.
    receiver.onReceive(app, intent);
    driver.settle(Duration.ZERO);
  }

  private List<Notification> notifications() {
    // Lists every notification the app has posted to the shadow notification manager so far.
    return shadowOf((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE)).getAllNotifications();
  }

  /** The intent the app scheduled for that receiver, or null. */
  private Intent scheduled(Class<?> receiver) {
    // Returns null when no alarm targets that receiver, which the settings test relies on for the
    // evening alarm.
    ScheduledAlarm alarm = alarmOf(receiver);
    return alarm == null ? null : shadowOf(alarm.operation).getSavedIntent();
  }

  private long triggerOf(Class<?> receiver) {
    ScheduledAlarm alarm = alarmOf(receiver);
    // Each reminder must be an RTC_WAKEUP alarm.
    assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
    // Drops the milliseconds so the value can be compared with nextAt. For example,
    // 1_700_000_000_456 ms becomes 1_700_000_000_000 ms.
    return alarm.getTriggerAtMs() / 1000 * 1000;
  }

  private ScheduledAlarm alarmOf(Class<?> receiver) {
    AlarmManager alarms = (AlarmManager) app.getSystemService(Application.ALARM_SERVICE);
    ScheduledAlarm found = null;
    // Matches alarms by the component class of their saved intent and fails if one receiver has
    // two of them.
    for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
      Intent intent = shadowOf(alarm.operation).getSavedIntent();
      if (receiver.getName().equals(intent.getComponent().getClassName())) {
        assertNull("one alarm per receiver", found);
        found = alarm;
      }
    }
    return found;
  }

  /** The next hour:minute from now (today while it is still ahead), to the second. */
  private static long nextAt(int hour, int minute) {
    Calendar now = Calendar.getInstance();
    // Uses today's hour and minute, with seconds and milliseconds set to zero.
    long today = at(now, hour, minute);
    Calendar minuteNow = (Calendar) now.clone();
    minuteNow.set(Calendar.SECOND, 0);
    minuteNow.set(Calendar.MILLISECOND, 0);
    // Compares against now cut to the minute, so the current minute counts as passed. At 07:59:40
    // the result is today's 08:00. At 08:00:30 the result is tomorrow's 08:00.
    if (minuteNow.getTimeInMillis() < today) {
      return today;
    }
    Calendar tomorrow = (Calendar) now.clone();
    tomorrow.add(Calendar.DATE, 1);
    return at(tomorrow, hour, minute);
  }

  private static long at(Calendar day, int hour, int minute) {
    // Works on a clone, so the caller's calendar stays unchanged when the time fields are
    // overwritten.
    Calendar at = (Calendar) day.clone();
    at.set(Calendar.HOUR_OF_DAY, hour);
    at.set(Calendar.MINUTE, minute);
    at.set(Calendar.SECOND, 0);
    at.set(Calendar.MILLISECOND, 0);
    return at.getTimeInMillis();
  }
}
