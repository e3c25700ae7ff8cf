/*
 * Tests for the app's first screens, run under Robolectric through AppDriver: the splash opening
 * home and moving old notifications, the first-run terms dialog and notification permission, each
 * home tile and drawer row opening its screen, share, rate, and leaving home by pressing back
 * twice. Each test gets a new AppDriver, because JUnit builds a new instance per test. After each
 * test, the Room singletons are closed and cleared so the next test's Application opens its own
 * database files. Most tests reach home through driver.home(), whose preferences skip the
 * first-run dialogs.
 */
package brinoria.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.webkit.WebView;

import brinoria.quiz.activity.CategoryListActivity;
import brinoria.quiz.activity.MainHomeActivity;
import brinoria.quiz.activity.SplashScreenActivity;
import brinoria.quiz.activity.TestViewActivity;
import brinoria.quiz.biling_code.Billing_Activity;
import brinoria.quiz.room.database.AppInternalDatabase;
import brinoria.quiz.sharedpreference.SharedPreference;
import brinoria.quiz.supports.SecureConstants;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.PHONE)
public class AppStartTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final AppDriver driver = new AppDriver();

  @After
  public void tearDown() throws Exception {
    // Room singletons outlive one test's Application, so they are closed and forgotten here.
    AppTestSupport.resetDatabases();
  }


  @Test
  public void splashFadesInCopiesTheOldNotificationsAndOpensHome() throws Exception {
    // Builds the pre-Room "mydb" database with one noti_cal row, so the splash has something to
    // move into the Room database.
    SQLiteDatabase old = app.openOrCreateDatabase("mydb", 0, null);
    old.execSQL("CREATE TABLE noti_cal (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,message VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) default 0,type VARCHAR,bm VARCHAR,ntype VARCHAR,url VARCHAR)");
    old.execSQL("INSERT INTO noti_cal (title,message,date,time,isclose,type,bm,ntype,url) VALUES ('Old news','Kept across the update','01/01/2024','09:00',1,'s','Old','w','')");
    old.close();

    // The splash is only created, not resumed, which is enough for its logo animation and its
    // delayed start of home.
    Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).create().get();
    assertNotNull(splash.findViewById(R.id.splashScreenLogo).getAnimation());
    // follow checks every 100 ms of looper time, up to 3 s (30 steps), for the intent the splash
    // starts, then takes that activity through setup.
    Activity home = driver.follow(splash, Duration.ofSeconds(3));

    assertTrue(home instanceof MainHomeActivity);
    assertEquals("splash", home.getIntent().getStringExtra("isFrom"));
    assertTrue(splash.isFinishing());
    // Room refuses main-thread queries, so the read runs on AppTestSupport's single IO thread;
    // column() closes the cursor.
    List<String> titles = AppTestSupport.io(() -> AppTestSupport.column(
        AppInternalDatabase.Companion.getInstance(app).appInternalDao().getAllNotifications(), "title"));
    assertEquals(List.of("Old news"), titles);
  }

  @Test
  public void firstRunTermsAgreeIsStoredThenNotificationsPermissionIsAsked() throws Exception {
    // No preferences are set here, so the launcher path counts as a first run and the screen it
    // opens shows the terms dialog.
    Activity home = driver.follow(driver.launch(), Duration.ofSeconds(3));
    Dialog terms = ShadowDialog.getLatestDialog();
    assertTrue(terms.isShowing());
    assertTrue(AppDriver.shownTexts(terms.getWindow()).contains("Welcome to GK Quiz"));

    terms.findViewById(R.id.agreeBtn).performClick();
    // settle(ZERO) still idles one 100 ms step, then runs twenty sleep-and-idle rounds so that
    // posted work finishes.
    driver.settle(Duration.ZERO);

    assertFalse(terms.isShowing());
    assertEquals(1, SharedPreference.INSTANCE.getInt(app, "firstTermsCondition"));
    // After agreeing, the screen requests POST_NOTIFICATIONS; Robolectric only records the
    // request.
    String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
    assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked[0]);
    shadowOf(home).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    // Robolectric does not answer permission requests, so the callback is called by hand with
    // request code 115 and a granted result; "permission" turning 1 shows that the screen handled
    // it.
    home.onRequestPermissionsResult(115, asked, new int[] {PackageManager.PERMISSION_GRANTED});
    assertEquals(1, SharedPreference.INSTANCE.getInt(app, "permission"));
  }

  @Test
  public void eachHomeTileOpensItsScreen() throws Exception {
    MainHomeActivity home = driver.home();
    // The "category" extra tells apart the three uses of CategoryListActivity; the other screens
    // get none, hence null.
    assertOpens(home, "Lesson to Study", CategoryListActivity.class, "learn_to_study");
    assertOpens(home, "Practice", CategoryListActivity.class, "practice_one");
    assertOpens(home, "Take a Test", CategoryListActivity.class, "take_test");
    assertOpens(home, "Country Quiz", brinoria.quiz.countryquiz.MainActivity.class, null);
    // The tile's text holds a newline, and clickText matches the whole text with contentEquals.
    assertOpens(home, "PDF Book \nStore", brinoria.pdf.store.library.MainProductView.class, null);
    assertOpens(home, "Remove Ads", Billing_Activity.class, null);
  }

  @Test
  public void eachDrawerRowOpensItsScreen() throws Exception {
    MainHomeActivity home = driver.home();
    // Drawer rows are clicked by id; performClick works even while the drawer is closed.
    assertOpensFromRow(home, R.id.favouriteLay, TestViewActivity.class, "bookmark_icon");
    assertOpensFromRow(home, R.id.navNotificationLay, CategoryListActivity.class, "notification_list");
    assertOpensFromRow(home, R.id.settingsLay, CategoryListActivity.class, "settings_list");

    home.findViewById(R.id.feedbackLay).performClick();
    assertTrue(AppDriver.shownTexts(ShadowDialog.getLatestDialog().getWindow()).size() > 0);
    ShadowDialog.getLatestDialog().dismiss();
    home.findViewById(R.id.privacyLay).performClick();
    // Scans every dialog shown so far and keeps the first whose layout has R.id.webView, because
    // the privacy dialog need not be the latest one.
    WebView policy = null;
    for (Dialog shown : ShadowDialog.getShownDialogs()) {
      policy = policy != null ? policy : shown.findViewById(R.id.webView);
    }
    // Robolectric WebViews load nothing; the shadow only records the URL passed to loadUrl.
    assertEquals(SecureConstants.getPrivacyPolicyUrl(), shadowOf(policy).getLastLoadedUrl());
  }

  @Test
  public void shareAppSendsTheInviteThroughAChooser() throws Exception {
    MainHomeActivity home = driver.home();
    AppDriver.clickText(home.getWindow(), "Share App");
    // getNextStartedActivity consumes the chooser; the ACTION_SEND intent it wraps sits in
    // EXTRA_INTENT.
    Intent chooser = shadowOf(home).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals(app.getString(R.string.share_front), send.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void rateUsOpensTheAppsStorePage() throws Exception {
    MainHomeActivity home = driver.home();
    home.findViewById(R.id.rateUsLay).performClick();
    Intent rate = shadowOf(home).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, rate.getAction());
    assertEquals("market://details?id=brinoria.quiz", rate.getDataString());
  }

  @Test
  public void backTwiceOnHomeSaysThankYouAndClosesTheTask() throws Exception {
    MainHomeActivity home = driver.home();
    // The first back press only warns with a toast: no activity starts, and home stays open.
    home.onBackPressed();
    assertEquals("Press one more time to exit", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(home).getNextStartedActivity());
    assertFalse(home.isFinishing());

    home.onBackPressed();
    // With Duration.ZERO, nextStarted checks once, settles 100 ms and checks again, which is
    // enough for the exit splash.
    Activity exit = driver.follow(home, Duration.ZERO);
    assertTrue(home.isFinishing());
    assertTrue(exit instanceof SplashScreenActivity);
    assertTrue(AppDriver.shownTexts(exit.getWindow()).get(0).startsWith("Thank you for using"));
    // 1.6 s is sixteen 100 ms looper steps plus the idle rounds; by then the exit splash has
    // finished itself without starting home again.
    driver.settle(Duration.ofMillis(1600));
    assertTrue(exit.isFinishing());
    assertNull(shadowOf(exit).getNextStartedActivity());
  }

  private void assertOpens(Activity home, String tile, Class<?> screen, String category) throws Exception {
    AppDriver.clickText(home.getWindow(), tile);
    assertOpened(home, screen, category);
  }

  private void assertOpensFromRow(Activity home, int row, Class<?> screen, String category) throws Exception {
    home.findViewById(row).performClick();
    assertOpened(home, screen, category);
  }

  private void assertOpened(Activity home, Class<?> screen, String category) throws Exception {
    // peek leaves the intent queued, so that follow can still consume and start it after its class
    // and category are checked.
    Intent next = shadowOf(home).peekNextStartedActivity();
    assertEquals(screen.getName(), next.getComponent().getClassName());
    assertEquals(category, next.getStringExtra("category"));
    Activity opened = driver.follow(home, Duration.ZERO);
    // An activity that finishes during its own setup would report isFinishing here; the message
    // names which one.
    assertFalse(screen.getSimpleName() + " closed at once", opened.isFinishing());
  }
}
