/*
 * Runs HomeScreen and the screens it opens, each reached through its own card, menu item, dialog
 * or intent extras. It checks the topic lists, the online test list, feedback, a practice run in
 * Questions, a daily test started from a notification, More_apps, DailyTestReport, Settings and
 * the notification list. Results are read from the screens' own SQLite helpers (DataBaseHelper,
 * DataBaseHelper1), the mydb noti_cal table, HomeScreen.mPreferences, the shadowed network and web
 * views, and a QuizServer on stubs/server/data where a test needs network calls. home() stores
 * preference values first so that start-up sends nothing, and tearDown stops any server and resets
 * the databases.
 */
package brinoria.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import brinoria.quizserver.QuizServer;

import com.google.android.material.navigation.NavigationView;

import java.lang.reflect.Method;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The older-version screens around HomeScreen, started as their callers start them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.PHONE)
public class OlderScreensTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final AppDriver driver = new AppDriver();
  private QuizServer server;

  @After
  public void tearDown() throws Exception {
    if (server != null) {
      server.stop();
    }
    AppTestSupport.resetDatabases();
  }

  /** HomeScreen as the other screens start it, with the FCM registration already sent (no post). */
  private HomeScreen home() throws Exception {
    // Both values are stored before the screen starts, because home() relies on HomeScreen reading
    // them during start-up.
    new SharedPreference().putInt(app, "isvalid", 1);
    new SharedPreference().putInt(app, "fcm_update", 35);
    HomeScreen home = (HomeScreen) driver.start(
        new Intent(app, HomeScreen.class).putExtra("from", "otherscreen"));
    // Gives start-up two seconds to run its background work, such as the database copy the first
    // test checks.
    driver.settle(Duration.ofSeconds(2));
    return home;
  }

  private Activity click(Activity from, int id) throws Exception {
    // Clicks the view with that id and returns the screen it opened within two seconds.
    from.findViewById(id).performClick();
    return driver.follow(from, Duration.ofSeconds(2));
  }

  @Test
  public void homeCopiesTheDatabasesAndItsCardsOpenTheTopicLists() throws Exception {
    HomeScreen home = home();
    // After start-up, the preferences record that the databases were copied.
    assertEquals("yes", HomeScreen.mPreferences.getString("dbcopied", ""));

    Activity practice = click(home, R.id.cvp);
    assertTrue(practice instanceof TopicListPractice);
    ListView topics = practice.findViewById(R.id.list);
    // At least seven practice topics are listed, with Indian History first.
    assertTrue(topics.getAdapter().getCount() >= 7);
    View first = topics.getAdapter().getView(0, null, topics);
    assertEquals("Indian History", ((TextView) first.findViewById(R.id.txttopic)).getText().toString());

    Activity solved = click(home, R.id.cvs);
    assertTrue(solved instanceof TopicSolved_Problems);
    ListView lessons = solved.findViewById(R.id.list);
    assertTrue(lessons.getAdapter().getCount() >= 7);

    home.findViewById(R.id.cvt).performClick();
    // The test card asks for the kind of test, and cv_test opens the topic picker.
    ShadowDialog.getLatestDialog().findViewById(R.id.cv_test).performClick();
    Activity test = driver.follow(home, Duration.ofSeconds(2));
    assertTrue(test instanceof TopicListTest);
    LinearLayout rows = test.findViewById(R.id.linearlist);
    CheckBox box = rows.findViewById(R.id.checkBox1);
    assertEquals("Indian History", box.getText().toString());
    box.performClick();
    // Ticking Indian History sets the total question count to 18.
    assertEquals("18", ((TextView) test.findViewById(R.id.totQues)).getText().toString());

    home.findViewById(R.id.country).performClick();
    // Only the intent for the country quiz is checked; that screen is not started.
    assertEquals(brinoria.quiz.countryquiz.MainActivity.class.getName(),
        shadowOf(home).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void onlineTestsListTheServersTestsAndARowOpensItsPage() throws Exception {
    server = QuizServer.start(Paths.get("stubs/server/data"));
    HomeScreen home = home();
    home.findViewById(R.id.cvt).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.cv_online).performClick();
    Activity online = driver.follow(home, Duration.ofSeconds(2));
    assertTrue(online instanceof online_test);
    ListView rows = online.findViewById(R.id.listView1);
    // Waits until the list has loaded the server's three tests.
    driver.until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 3);
    View row = rows.getAdapter().getView(1, null, rows);
    assertEquals("Indian Rivers", ((TextView) row.findViewById(R.id.txtNotHead)).getText().toString());

    rows.performItemClick(row, 1, 1);
    // Tapping row 1 opens a dialog whose web view loads the test page. The test name is
    // URL-encoded, so "Indian Rivers" becomes Indian%20Rivers.
    String address = shadowOf((WebView) ShadowDialog.getLatestDialog().findViewById(R.id.common_web)).getLastLoadedUrl();
    assertEquals("https://quiz.example/quiz/showquiz.php?email=" + Utils.android_id1(app) + "&tname=Indian%20Rivers", address);
    // Fetches the same address from the server to confirm the page holds that test's question.
    assertTrue(AppDriver.fetch(address).contains("Which river is called the Dakshin Ganga?"));
  }

  @Test
  public void feedbackFromTheMenuIsKeptByTheServer() throws Exception {
    server = QuizServer.start(Paths.get("stubs/server/data"));
    HomeScreen home = home();
    ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_feedback, 0);
    Dialog form = ShadowDialog.getLatestDialog();
    ((EditText) form.findViewById(R.id.editText1)).setText("Add more rivers & dams");
    ((EditText) form.findViewById(R.id.input_email)).setText("reader@mail.example");
    form.findViewById(R.id.btnSend).performClick();
    // Send closes the form at once, before the post has finished.
    assertFalse(form.isShowing());
    // Waits until the server has received one entry with the feedback, email and type fields.
    driver.until(() -> server.feedback().size() == 1);
    Map<String, String> kept = server.feedback().get(0);
    assertEquals("Add more rivers & dams", kept.get("feedback"));
    assertEquals("reader@mail.example", kept.get("email"));
    assertEquals("QUIZ", kept.get("type"));
    driver.until(() -> "Feedback sent, Thank you".equals(ShadowToast.getTextOfLatestToast()));

    // With the server down, the user is told that the feedback was not sent.
    server.stop();
    server = null;
    ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_feedback, 0);
    form = ShadowDialog.getLatestDialog();
    ((EditText) form.findViewById(R.id.editText1)).setText("More maps");
    form.findViewById(R.id.btnSend).performClick();
    driver.until(() -> "Feedback could not be sent, please try again".equals(ShadowToast.getTextOfLatestToast()));
  }

  @Test
  public void practiceInQuestionsShowsTheResultAndStoresTheTopicScore() throws Exception {
    HomeScreen home = home();
    // Offline when the run opens, so no interstitial is made; online again at the results.
    Questions.interstitialAd = null;
    ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
    NetworkInfo online = network.getActiveNetworkInfo();
    // A null active network makes the app see the device as offline.
    shadowOf(network).setActiveNetworkInfo(null);
    TopicListPractice practice = (TopicListPractice) click(home, R.id.cvp);
    ListView topics = practice.findViewById(R.id.list);
    // Opens the first topic, Indian History.
    topics.performItemClick(topics.getAdapter().getView(0, null, topics), 0, 0);
    Questions questions = (Questions) driver.follow(practice, Duration.ofSeconds(3));

    // The page's button of the right answer, as its script calls it; the page moves on by itself.
    WebView page = questions.findViewById(R.id.webView1);
    // The web view registers one JavaScript interface per option, named "a" plus its position.
    // Calling performClick on the right answer's interface acts like the page's script.
    Object option = shadowOf(page).getJavascriptInterface("a" + questions.answerpos[0]);
    Method click = option.getClass().getMethod("performClick");
    // Reflection needs this when the interface class is not public.
    click.setAccessible(true);
    click.invoke(option);
    Thread.sleep(1600); // the screen's helper thread waits 1.5 s of real time
    driver.settle(Duration.ofSeconds(1));
    // The run moved on to the second question, index 1, and Next is enabled.
    assertEquals(1, questions.questionPositon);
    assertTrue(questions.findViewById(R.id.next).isEnabled());

    // Back asks before leaving the run; its Done shows the result.
    questions.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    // eulacancel is the dialog's Done button, which ends the run and shows the result.
    ShadowDialog.getLatestDialog().findViewById(R.id.eulacancel).performClick();
    driver.settle(Duration.ofSeconds(1));
    assertEquals("1", ((TextView) questions.findViewById(R.id.txtCorAns)).getText().toString());
    // The second question was shown and left: skipped; the other 16 were never reached.
    assertEquals("1", ((TextView) questions.findViewById(R.id.txtSkipped)).getText().toString());
    assertEquals("16", ((TextView) questions.findViewById(R.id.txtNotAttempt)).getText().toString());
    // The topic's row stores the correct and not-attempted counts shown on the result page.
    DataBaseHelper1 scores = new DataBaseHelper1(app);
    Cursor c = scores.getQry("select correct, notattempt from topics where name='Indian History'");
    c.moveToFirst();
    assertEquals("1", c.getString(0));
    assertEquals("16", c.getString(1));
    c.close();
    scores.close();

    // Back on the results leaves for the topic list.
    shadowOf(network).setActiveNetworkInfo(online);
    // Back is pressed again with the network restored, and the screen starts TopicListPractice.
    questions.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    assertEquals(TopicListPractice.class.getName(), shadowOf(questions).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void dailyTestFromTheNotificationMarksItsQuestionsUsed() throws Exception {
    // settings_status is stored as yes before HomeScreen starts.
    app.getSharedPreferences("", 0).edit().putString("settings_status", "yes").commit();
    new SharedPreference().putInt(app, "isvalid", 1);
    new SharedPreference().putInt(app, "fcm_update", 35);
    // These extras make HomeScreen act as if its daily-test notification for today were tapped, so
    // it opens Questions directly.
    HomeScreen home = (HomeScreen) driver.start(new Intent(app, HomeScreen.class)
        .putExtra("notificationClicked", "yes").putExtra("notis", 1).putExtra("noti_date", HomeScreen.getDate()));
    Questions questions = (Questions) driver.follow(home, Duration.ofSeconds(3));
    assertTrue(questions.totalQues > 0);
    DataBaseHelper db = new DataBaseHelper(app);
    // Every question in the run must be marked daily_test_attended='1', so the count equals
    // totalQues.
    Cursor used = db.getQry("select count(*) from ques where daily_test_attended='1'");
    used.moveToFirst();
    assertEquals(questions.totalQues, used.getInt(0));
    used.close();
    db.close();
  }

  @Test
  public void moreAppsListsTheAppsWithTheirPicturesAndActions() throws Exception {
    HomeScreen home = home();
    Activity apps = click(home, R.id.cvot);
    assertTrue(apps instanceof More_apps);
    RecyclerView list = apps.findViewById(R.id.recylerview_list);
    // The list holds 15 apps, the first row reads APTITUDE, and an Install action is shown.
    assertEquals(15, list.getAdapter().getItemCount());
    View row = list.getChildAt(0);
    assertEquals("APTITUDE", ((TextView) row.findViewById(R.id.app_name_txt)).getText().toString());
    assertTrue(AppDriver.shownTexts(apps.getWindow()).contains("Install"));
  }

  @Test
  public void dailyTestReportListsTheTestsAndSettingsSavesItsValues() throws Exception {
    HomeScreen home = home();
    DataBaseHelper1 scores = new DataBaseHelper1(app);
    // Stores one result of 7 out of 10 for 01/12/2026, which the report must render as "7/10".
    scores.insert_daily_test_result("01/12/2026", 7, 2, 1, 0, 10, " quesid='1'", 1);
    scores.close();
    HomeScreen.sharedPrefAddInt("notid", 1, HomeScreen.mPreferences);
    Activity report = driver.start(new Intent(home, DailyTestReport.class));
    WebView page = report.findViewById(R.id.webViewDailyTest);
    // The report builds its HTML and loads it with a base URL, so that loaded data is what the
    // test checks.
    String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
    assertTrue(html, html.contains("01/12/2026") && html.contains("7/10"));

    Activity settings = driver.start(new Intent(home, Settings.class).putExtra("from", "homescreen"));
    ((CheckBox) settings.findViewById(R.id.chkDailyTest)).setChecked(false);
    ((SeekBar) settings.findViewById(R.id.seekBarDailyTestQues)).setProgress(5);
    // The button stores the values and returns to HomeScreen.
    Activity back = click(settings, R.id.btnStartTodayDailyTestQues);
    SharedPreferences prefs = HomeScreen.mPreferences;
    assertEquals("no", prefs.getString("daily_test", ""));
    // The question count is stored as a string equal to HomeScreen.dailyTestMinQues plus the
    // progress of 5.
    assertEquals("" + (HomeScreen.dailyTestMinQues + 5), prefs.getString("daily_test_question", ""));
    assertTrue(back instanceof HomeScreen);
  }

  @Test
  public void notificationListShowsTheStoredMessagesAndMarksOneRead() throws Exception {
    SQLiteDatabase db = app.openOrCreateDatabase("mydb", 0, null);
    // Creates the table if it is missing and adds two unread rows (isclose 0) before HomeScreen
    // starts.
    db.execSQL("CREATE TABLE IF NOT EXISTS noti_cal (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,message VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) default 0,type VARCHAR,bm VARCHAR,ntype VARCHAR,url VARCHAR)");
    db.execSQL("INSERT INTO noti_cal (title,message,isclose) VALUES ('Quiz day','Ten new questions',0)");
    db.execSQL("INSERT INTO noti_cal (title,message,isclose) VALUES ('Update','Version 3.8',0)");
    db.close();
    HomeScreen home = home();
    // The badge counts the two unread messages.
    assertEquals("2", ((TextView) home.findViewById(R.id.noti2)).getText().toString());

    Activity list = click(home, R.id.noti);
    assertTrue(list instanceof Noti_Fragment);
    ListView rows = list.findViewById(R.id.list);
    assertEquals(2, rows.getAdapter().getCount());
    View newest = rows.getAdapter().getView(0, null, rows);
    // The row inserted last, "Update", is listed first.
    assertEquals("Update", ((TextView) newest.findViewById(R.id.txtNotHead)).getText().toString());
    // Tapping a row shows its message in a dialog and marks it as read.
    rows.performItemClick(newest, 0, 0);
    assertTrue(AppDriver.shownTexts(ShadowDialog.getLatestDialog().getWindow()).contains("Version 3.8"));
    db = app.openOrCreateDatabase("mydb", 0, null);
    Cursor c = db.rawQuery("select isclose from noti_cal where title='Update'", null);
    c.moveToFirst();
    // The tapped row now has isclose 1.
    assertEquals(1, c.getInt(0));
    c.close();
    db.close();
  }
}
