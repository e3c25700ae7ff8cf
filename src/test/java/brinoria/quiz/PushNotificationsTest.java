/*
 * Drives push messages end to end under Robolectric. message() builds the data extras, and
 * deliver() starts MyFirebaseMessagingService with them and waits until it stops itself. The tests
 * then read the rows stored through the Room dao and the notifications recorded by the shadow
 * NotificationManager. Other tests seed rows with insert() and walk the screens: the home bell,
 * the notification list, the opened page and its share dialog. The seen set ties each posted()
 * call to the one notification added since the call before, so posted() must follow each delivery
 * that posts.
 */
package brinoria.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import brinoria.quiz.activity.CategoryListActivity;
import brinoria.quiz.activity.MainHomeActivity;
import brinoria.quiz.activity.SplashScreenActivity;
import brinoria.quiz.activity.WebViewActivity;
import brinoria.quiz.notification.MyFirebaseMessagingService;
import brinoria.quiz.room.dao.AppInternalDao;
import brinoria.quiz.room.database.AppInternalDatabase;
import brinoria.quiz.room.entity.NotificationEntity;
import brinoria.quiz.sharedpreference.SharedPreference;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.PHONE)
public class PushNotificationsTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final AppDriver driver = new AppDriver();
  /**
   * Its shadow records every notification posted during the test; the tests count these and
   * posted() scans them.
   */
  private final NotificationManager notifications =
      (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);

  /**
   * Notifications already returned by posted(). JUnit builds a new test instance for each test
   * method, so this set starts empty in every test.
   */
  private final java.util.Set<Notification> seen = new java.util.HashSet<>();

  @After
  public void tearDown() throws Exception {
    AppTestSupport.resetDatabases();
  }

  @Test
  public void aMessageIsStoredPostedAsBigTextOnceAndItsTapOpensItRead() throws Exception {
    Intent message = message("s", "n", "Exam%20dates", "<b>Exams</b> start on Monday", "");
    deliver(message);
    deliver(message);

    assertEquals(List.of("Exam dates"), waitFor(() -> rows("bm"), List.of("Exam dates")));
    assertEquals(1, shadowOf(notifications).getAllNotifications().size());
    Notification shown = posted();
    // The title is a fixed string, not the title extra, which held Exam%20dates; the decoded bm
    // goes into the big text instead.
    assertEquals("GK Quiz", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    assertEquals("Exam dates", shown.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());

    // A pending intent can carry a back stack of intents; the last one is the activity the tap
    // brings to the front.
    Intent[] tap = shadowOf(shown.contentIntent).getSavedIntents();
    Intent open = tap[tap.length - 1];
    assertEquals(WebViewActivity.class.getName(), open.getComponent().getClassName());
    assertEquals("notification", open.getStringExtra("via"));
    // Starting the saved intent does what the tap would do. The row's isRead then goes from 0 to 1
    // in the background, so it is polled.
    driver.start(open);
    assertEquals(List.of("1"), waitFor(() -> rows("isRead"), List.of("1")));
  }

  @Test
  public void eachTypeIsStoredAndPostedAsTheCodeSays() throws Exception {
    deliver(message("s", "bi", "Picture%20quiz", "Which flag is this?", ""));
    Notification custom = posted();
    // For ntype bi, the collapsed view uses the st layout and only the expanded view uses the bi
    // layout.
    assertEquals(R.layout.notification_shown_st, custom.contentView.getLayoutId());
    assertEquals(R.layout.notification_shown_bi, custom.bigContentView.getLayoutId());

    // A picture that fails to load falls back to the app logo; the notification is still posted.
    deliver(message("s", "w", "Map%20of%20the%20week", "Rivers of Asia", "http://127.0.0.1:9/map.png"));
    Notification picture = posted();
    // Notification keeps the style's class name under EXTRA_TEMPLATE; the style is BigPictureStyle
    // even with the fallback logo.
    assertEquals("android.app.Notification$BigPictureStyle", picture.extras.getString(Notification.EXTRA_TEMPLATE));

    Intent home = message("h", "bt", "Come%20back", "New questions added", "");
    deliver(home);
    Notification splash = posted();
    assertEquals(R.layout.notification_shown_st, splash.contentView.getLayoutId());
    Intent[] tap = shadowOf(splash.contentIntent).getSavedIntents();
    assertEquals(SplashScreenActivity.class.getName(), tap[tap.length - 1].getComponent().getClassName());
    // An app promotion is posted only while its package is not installed.
    deliver(message("ins", "bt", "Try%20our%20atlas", "Get the atlas", "").putExtra("pac", "com.example.atlas"));
    // com.example.atlas is not installed in Robolectric's package manager, so this promotion is
    // posted with its decoded title.
    assertEquals("Try our atlas", posted().extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    deliver(message("ap", "bt", "Rate%20us", "Thanks", "").putExtra("pac", app.getPackageName()));
    // The count is still four (Picture quiz, Map of the week, Come back, Try our atlas): the ap
    // message names this app's own installed package and adds nothing.
    assertEquals(4, shadowOf(notifications).getAllNotifications().size());

    // With the flag at 0, the st message is still stored, as the row list below shows, but no
    // notification is added.
    SharedPreference.INSTANCE.putInt(app, "show_notification_flag", 0);
    deliver(message("st", "n", "Quiet%20tip", "Read a page a day", ""));
    assertEquals(4, shadowOf(notifications).getAllNotifications().size());
    // Types s, w, ns and st are listed; h is not.
    assertEquals(List.of("Quiet tip", "Map of the week", "Picture quiz"),
        waitFor(() -> rows("bm"), List.of("Quiet tip", "Map of the week", "Picture quiz")));
    // A web message (type w) is shown as type s is.
    SharedPreference.INSTANCE.putInt(app, "show_notification_flag", 1);
    deliver(message("w", "n", "Quiz%20page", "Open the new quiz", ""));
    assertEquals("Quiz page", posted().extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
  }

  @Test
  public void aNewTokenIsKeptForTheServerRegistration() throws Exception {
    Intent token = new Intent(app, MyFirebaseMessagingService.class)
        .setAction(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "tok-123");
    deliver(token);
    assertEquals("tok-123", SharedPreference.INSTANCE.getString(app, "regId"));
  }

  @Test
  public void theBellCountsUnreadAndTheListShowsDotsDateAndTime() throws Exception {
    for (int i = 1; i <= 10; i++) {
      insert("Note " + i, "Body " + i, 0);
    }
    insert("Seen", "Already read", 1);
    MainHomeActivity home = driver.home();
    TextView badge = home.findViewById(R.id.notificationText);
    assertEquals("9+", waitFor(() -> badge.getText().toString(), "9+"));
    assertEquals(View.VISIBLE, badge.getVisibility());

    home.findViewById(R.id.notificationLay).performClick();
    Activity list = driver.follow(home, Duration.ZERO);
    assertTrue(list instanceof CategoryListActivity);
    View seen = row(list, 0);
    View unread = row(list, 1);
    assertEquals("Seen", text(seen, R.id.notificationListTitle));
    assertEquals(View.GONE, seen.findViewById(R.id.unreadLay).getVisibility());
    assertEquals(View.VISIBLE, unread.findViewById(R.id.unreadLay).getVisibility());
    // The stored date passes through unchanged, while 21:05 becomes 9:05 PM.
    assertEquals("17/12/2026", text(unread, R.id.notificationListDate));
    assertEquals("9:05 PM", text(unread, R.id.notificationListTime));
  }

  @Test
  public void longPressAndTapSelectSeveralAndConfirmDeletesThem() throws Exception {
    insert("First", "one", 0);
    insert("Second", "two", 0);
    insert("Third", "three", 0);
    Activity list = notificationList();

    row(list, 0).findViewById(R.id.notificationListParentCard).performLongClick();
    // Lets the adapter rebind, so an untouched row shows its checkbox once selection mode is on.
    driver.settle(Duration.ZERO);
    View checkbox = row(list, 2).findViewById(R.id.notificationListCheckbox);
    assertEquals(View.VISIBLE, checkbox.getVisibility());
    row(list, 2).findViewById(R.id.notificationListParentCard).performClick();
    list.findViewById(R.id.deleteLay).performClick();
    Dialog confirm = ShadowDialog.getLatestDialog();
    assertTrue(AppDriver.shownTexts(confirm.getWindow()).contains("Are you sure want to delete?"));
    confirm.findViewById(R.id.yesBtn).performClick();

    assertEquals(List.of("Second"), waitFor(() -> rows("bm"), List.of("Second")));
    driver.settle(Duration.ZERO);
    // An adapter count of one shows that the list itself was refreshed, not only the table.
    assertEquals(1, ((RecyclerView) list.findViewById(R.id.categoryList)).getAdapter().getItemCount());
    // The delete button on its own enters the selection with nothing checked.
    list.findViewById(R.id.deleteLay).performClick();
    driver.settle(Duration.ZERO);
    assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.notificationListCheckbox).getVisibility());
  }

  @Test
  public void openingOneMarksItReadShowsItsTitleAndBodyWithTheAdsStandInLoadingNothing() throws Exception {
    insert("Link", "https://quiz.example/news", 0);
    insert("Poem", "<p>Roses are red</p>", 0);
    SharedPreference.INSTANCE.putInt(app, "Noti_ads_shown_Change", 3);
    Activity list = notificationList();

    row(list, 0).findViewById(R.id.notificationListParentCard).performClick();
    Activity opened = driver.follow(list, Duration.ZERO);
    assertTrue(opened instanceof WebViewActivity);
    assertEquals("Poem", text(opened.getWindow().getDecorView(), R.id.toolbarSubTitle));
    WebView page = opened.findViewById(R.id.webView);
    assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<br><p>Roses are red</p></body>"));
    assertEquals(0, ((ViewGroup) opened.findViewById(R.id.adsLay)).getChildCount());
    assertEquals(1, SharedPreference.INSTANCE.getIntAds(app, "Noti_ads_shown_Change"));
    // Newest first: Poem is now read (1) and Link is still unread (0), so only the opened row
    // changed.
    assertEquals(List.of("1", "0"), waitFor(() -> rows("isRead"), List.of("1", "0")));

    opened.onBackPressed();
    assertEquals(Activity.RESULT_OK, shadowOf(opened).getResultCode());
    assertTrue(opened.isFinishing());

    // Row 1 is Link; its body is an address, so the WebView loads it as the page URL instead of as
    // data.
    row(list, 1).findViewById(R.id.notificationListParentCard).performClick();
    Activity link = driver.follow(list, Duration.ZERO);
    assertEquals("https://quiz.example/news", shadowOf((WebView) link.findViewById(R.id.webView)).getLastLoadedUrl());
  }

  @Test
  public void shareOffersTheShareTargetsAndSendsTheTextToTheChosenOne() throws Exception {
    ComponentName messenger = new ComponentName("com.example.messenger", "com.example.messenger.Share");
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(messenger);
    IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
    send.addCategory(Intent.CATEGORY_DEFAULT);
    send.addDataType("text/plain");
    // Without this filter the package manager would not resolve the component for a text/plain
    // ACTION_SEND.
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(messenger, send);
    String text = sharedText(messenger, "<p>Roses are red</p>");
    assertTrue(text, text.startsWith(app.getString(R.string.share_front) + "\n\nGK Quiz \n\nPoem\n\nRoses are red"));
    assertTrue(text.endsWith(app.getString(R.string.share_back)));
    // A message shorter than the four letters of "http" is shared as it is.
    assertTrue(sharedText(messenger, "Hi!").contains("\n\nPoem\n\nHi!\n\n"));
  }

  /** Opens a notification with this message, taps Share, picks the target and gives the text sent. */
  private String sharedText(ComponentName target, String message) throws Exception {
    NotificationEntity poem = new NotificationEntity();
    poem.setBm("Poem");
    poem.setMessage(message);
    Activity page = driver.start(new Intent(app, WebViewActivity.class).putExtra("via", "activity").putExtra("data", poem));

    page.findViewById(R.id.shareLay).performClick();
    driver.settle(Duration.ZERO);
    Dialog targets = ShadowDialog.getLatestDialog();
    assertTrue(targets.isShowing());
    // findViewById returns the first row in the dialog; the component check below proves that row
    // is the registered target.
    targets.findViewById(R.id.shareListParentCard).performClick();

    Intent sent = shadowOf(page).getNextStartedActivity();
    assertEquals(Intent.ACTION_SEND, sent.getAction());
    assertEquals(target, sent.getComponent());
    assertFalse(targets.isShowing());
    return sent.getStringExtra(Intent.EXTRA_TEXT);
  }

  /** The notification posted since the last call. */
  private Notification posted() {
    Notification latest = null;
    for (Notification n : shadowOf(notifications).getAllNotifications()) {
      if (!seen.contains(n)) {
        assertNull("more than one new notification", latest);
        latest = n;
      }
    }
    assertNotNull("no new notification", latest);
    seen.add(latest);
    return latest;
  }

  /**
   * title and bm both get the encoded bm. pac starts empty, and a later putExtra with the same key
   * replaces it.
   */
  private Intent message(String type, String ntype, String bm, String body, String url) {
    return new Intent(app, MyFirebaseMessagingService.class)
        .putExtra("title", bm).putExtra("message", body).putExtra("bm", bm)
        .putExtra("date", "17/12/2026").putExtra("time", "21:05").putExtra("type", type)
        .putExtra("ntype", ntype).putExtra("url", url).putExtra("pac", "");
  }

  /** Starts the service as the push host does and waits until it has handled the delivery. */
  private void deliver(Intent intent) throws Exception {
    // startCommand passes flags 0 and start id 1, as one start request would. The loop polls up to
    // 500 × 10 ms = 5 s for the service to call stopSelf, and settle then runs any work left
    // queued on the main looper.
    ServiceController<MyFirebaseMessagingService> service =
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    for (int i = 0; i < 500 && !shadowOf(service.get()).isStoppedBySelf(); i++) {
      Thread.sleep(10);
    }
    assertTrue(shadowOf(service.get()).isStoppedBySelf());
    driver.settle(Duration.ZERO);
  }


  private Activity notificationList() throws Exception {
    MainHomeActivity home = driver.home();
    home.findViewById(R.id.notificationLay).performClick();
    return driver.follow(home, Duration.ZERO);
  }

  private AppInternalDao dao() {
    return AppInternalDatabase.Companion.getInstance(app).appInternalDao();
  }

  /**
   * The id is bm.hashCode(), so the same bm always gives the same id. Room refuses queries on the
   * main thread by default, so the insert runs through AppTestSupport.io.
   */
  private void insert(String bm, String body, int read) throws Exception {
    NotificationEntity row = new NotificationEntity();
    row.setNotificationId(bm.hashCode());
    row.setTitle(bm);
    row.setBm(bm);
    row.setMessage(body);
    row.setDate("17/12/2026");
    row.setTime("21:05");
    row.setMessageType("s");
    row.setNotificationType("n");
    row.setRead(read);
    AppTestSupport.io(() -> {
      dao().insertNotification(row);
      return null;
    });
  }

  /** One column of the stored notifications, newest first. */
  private List<String> rows(String column) throws Exception {
    return AppTestSupport.io(() -> AppTestSupport.column(dao().getAllNotifications(), column));
  }

  /** Waits (up to 2 s) for background writes to give the expected value, and returns the last one. */
  private <T> T waitFor(Callable<T> read, T expected) throws Exception {
    T value = read.call();
    for (int i = 0; i < 40 && !expected.equals(value); i++) {
      driver.settle(Duration.ofMillis(50));
      value = read.call();
    }
    return value;
  }

  /**
   * Settles first so the RecyclerView has laid out its rows. findViewHolderForAdapterPosition
   * returns null for a row that is not laid out, and the assertion then names the position.
   */
  private View row(Activity list, int position) throws Exception {
    driver.settle(Duration.ZERO);
    RecyclerView rows = list.findViewById(R.id.categoryList);
    RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
    assertNotNull("no row " + position, holder);
    return holder.itemView;
  }

  private static String text(View parent, int id) {
    return ((TextView) parent.findViewById(id)).getText().toString();
  }
}
