/*
 * Runs the app's server jobs (online tests, feedback, token registration, install referrer,
 * privacy page and promo tiles) against a QuizServer started on a data folder before each test and
 * stopped after it. Tests switch the server down and up with setDown. They then check what the app
 * shows or stores in preferences, and what the server kept through feedback(), tokens() and
 * referrers(). driver.until waits for an expected state; driver.settle waits a fixed time where
 * the point is that nothing happens.
 */
package brinoria.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.webkit.WebView;
import android.widget.EditText;

import brinoria.quiz.activity.CategoryListActivity;
import brinoria.quiz.activity.MainHomeActivity;
import brinoria.quiz.activity.WebViewActivity;
import brinoria.quiz.sharedpreference.SharedPreference;
import brinoria.quiz.supports.SecureConstants;
import brinoria.quizserver.QuizServer;

import com.bumptech.glide.Glide;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.google.firebase.iid.FirebaseInstanceId;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The jobs that talk to the app's servers, against their stand-in (stubs/server) on loopback. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.PHONE)
public class ServerJobsTest {
  /**
   * Resolved against the working directory of the test run; one test copies part of it to start a
   * server with less data.
   */
  private static final Path DATA = Paths.get("stubs/server/data");

  @Rule public final TemporaryFolder folder = new TemporaryFolder();

  private final Application app = RuntimeEnvironment.getApplication();
  private final AppDriver driver = new AppDriver();
  /**
   * The device's ANDROID_ID is the key the app sends. It appears as email in the quiz address and
   * the referrer, and the server files tokens under it.
   */
  private final String androidId = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
  /**
   * Reassigned by tests that restart the server; tearDown stops whichever instance is current.
   */
  private QuizServer server;

  @Before
  public void setUp() throws Exception {
    server = QuizServer.start(DATA);
  }

  @After
  public void tearDown() throws Exception {
    server.stop();
    // Glide keeps a process-wide singleton; tearing it down stops one test's image loads from
    // reaching the next test.
    Glide.tearDown();
    AppTestSupport.resetDatabases();
  }


  private Activity onlineTests() throws Exception {
    return driver.start(new Intent(app, CategoryListActivity.class)
        .putExtra("title", "Old Online Test").putExtra("category", "online_test"));
  }

  @Test
  public void onlineTestsListTheServersTestsOnceAWeekAndATapOpensItsPage() throws Exception {
    Activity list = onlineTests();
    driver.until(() -> AppDriver.shownTexts(list.getWindow()).contains("Space Firsts"));
    assertTrue(AppDriver.shownTexts(list.getWindow()).containsAll(List.of("World Capitals", "Indian Rivers")));

    AppDriver.clickText(list.getWindow(), "World Capitals");
    Activity page = driver.follow(list, Duration.ZERO);
    assertTrue(page instanceof WebViewActivity);
    String address = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
    // The address carries the device id as email and the URL-encoded test name, with each space
    // becoming %20.
    assertEquals("https://quizapp.example/quiz/showquiz.php?email=" + androidId + "&tname=World%20Capitals", address);
    assertTrue(AppDriver.fetch(address).contains("What is the capital of Australia?"));

    // Within the week the list comes from the stored tests, without the server.
    server.setDown(true);
    Activity again = onlineTests();
    driver.until(() -> AppDriver.shownTexts(again.getWindow()).contains("Indian Rivers"));
  }

  @Test
  public void onlineTestsSaySomethingWentWrongWhenTheServerIsDown() throws Exception {
    server.setDown(true);
    Activity list = onlineTests();
    driver.until(() -> AppDriver.shownTexts(list.getWindow()).contains("Something went wrong\n Please try again..."));
  }

  /**
   * Fills both fields and taps send, then returns the dialog so the caller can check whether it
   * closed.
   */
  private Dialog feedbackDialog(MainHomeActivity home, String text) {
    home.findViewById(R.id.feedbackLay).performClick();
    Dialog dialog = ShadowDialog.getLatestDialog();
    ((EditText) dialog.findViewById(R.id.feedbackText)).setText(text);
    ((EditText) dialog.findViewById(R.id.emailText)).setText("reader@mail.example");
    dialog.findViewById(R.id.sendFeedbackBtn).performClick();
    return dialog;
  }

  @Test
  public void feedbackIsKeptByTheServerAndThanked() throws Exception {
    MainHomeActivity home = driver.home();
    Dialog empty = feedbackDialog(home, "   ");
    assertEquals("Enter your feedback...", ShadowToast.getTextOfLatestToast());
    assertTrue(empty.isShowing());
    empty.dismiss();

    Dialog dialog = feedbackDialog(home, "More questions on rivers & dams, please");
    assertFalse(dialog.isShowing());
    driver.until(() -> "Thank you for your feedback".equals(ShadowToast.getTextOfLatestToast()));
    Map<String, String> kept = server.feedback().get(0);
    assertEquals("More questions on rivers & dams, please", kept.get("feedback"));
    assertEquals("reader@mail.example", kept.get("email"));
    assertEquals("QUIZ", kept.get("type"));
    assertEquals("68", kept.get("vcode"));

    // Server down: the feedback is lost without a thank-you.
    server.setDown(true);
    // Clears the earlier thank-you, so a null latest toast shows that none followed this attempt.
    ShadowToast.reset();
    feedbackDialog(home, "Second thought");
    driver.settle(Duration.ofSeconds(1));
    assertNull(ShadowToast.getTextOfLatestToast());
    assertEquals(1, server.feedback().size());
  }

  @Test
  public void fcmTokenIsRegisteredThenUpdatedAndOnlyAValidReplyIsStored() throws Exception {
    server.setDown(true);
    driver.home();
    driver.settle(Duration.ofSeconds(1));
    assertEquals(0, SharedPreference.INSTANCE.getInt(app, "isvalid"));
    String token = SharedPreference.INSTANCE.getString(app, "regId");
    assertFalse(token.isEmpty());

    server.setDown(false);
    driver.home();
    driver.until(() -> SharedPreference.INSTANCE.getInt(app, "isvalid") == 1);
    assertEquals(68, SharedPreference.INSTANCE.getInt(app, "vcode"));
    assertEquals(68, SharedPreference.INSTANCE.getInt(app, "fcm_update"));
    assertEquals(token, server.tokens().get(androidId).get("regId"));
    assertEquals("6.9", server.tokens().get(androidId).get("vname"));

    // A new version: the install's token is sent as an update of the registered device.
    SharedPreference.INSTANCE.putInt(app, "vcode", 0);
    SharedPreference.INSTANCE.putInt(app, "fcm_update", 0);
    driver.home();
    driver.until(() -> SharedPreference.INSTANCE.getInt(app, "fcm_update") == 68);
    assertEquals(token, server.tokens().get(androidId).get("regId"));

    // An update the server refuses (a device it never registered) stores nothing.
    SharedPreference.INSTANCE.putInt(app, "vcode", 0);
    SharedPreference.INSTANCE.putInt(app, "fcm_update", 0);
    // Restarting from DATA gives a server holding no tokens, as the final assertion checks.
    server.stop();
    server = QuizServer.start(DATA);
    driver.home();
    driver.settle(Duration.ofSeconds(1));
    assertEquals(0, SharedPreference.INSTANCE.getInt(app, "fcm_update"));
    assertTrue(server.tokens().isEmpty());
  }

  @Test
  public void olderTokenServiceRegistersTheTokenAndHomeUpdatesIt() throws Exception {
    // The push host starts the service when the install's token changes.
    Robolectric.buildService(MyFirebaseInstanceIDService.class).create().startCommand(0, 1);
    String token = FirebaseInstanceId.getInstance().getToken();
    assertEquals(token, server.tokens().get(androidId).get("regId"));
    assertEquals("3.8", server.tokens().get(androidId).get("vname"));
    assertEquals(1, new brinoria.quiz.SharedPreference().getInt(app, "isvalid"));

    // An older version's home sends the token again as an update ("regid").
    new brinoria.quiz.SharedPreference().putInt(app, "fcm_update", 0);
    driver.start(new Intent(app, HomeScreen.class).putExtra("from", "otherscreen"));
    driver.until(() -> server.tokens().get(androidId).containsKey("regid"));
    assertEquals(token, server.tokens().get(androidId).get("regid"));
  }

  /** The Play Store's install-referrer service, as a device with the store has it. */
  private void playStoreKnowsReferrer(String referrer) {
    // The store package, its referrer service and the filter for the bind action are all
    // registered, so the app's bind resolves to that component.
    PackageInfo store = new PackageInfo();
    store.packageName = "com.android.vending";
    store.versionCode = 80837300;
    shadowOf(app.getPackageManager()).installPackage(store);
    ComponentName service = new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
    ServiceInfo info = new ServiceInfo();
    info.packageName = service.getPackageName();
    info.name = service.getClassName();
    shadowOf(app.getPackageManager()).addOrUpdateService(info);
    shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
    // On Android unbinding does not call onServiceDisconnected (the app reconnects there).
    shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
    // Binding to this component hands the connection the stub below; every request gets back a
    // bundle whose install_referrer is the given string.
    shadowOf(app).setComponentNameAndServiceForBindService(service, new IGetInstallReferrerService.Stub() {
      @Override
      public Bundle c(Bundle request) {
        Bundle details = new Bundle();
        details.putString("install_referrer", referrer);
        return details;
      }
    });
  }

  @Test
  public void installReferrerIsSentUntilTheServerRepliesOnce() throws Exception {
    playStoreKnowsReferrer("utm_source=quiz-site&utm_medium=banner&utm_campaign=exams");
    server.setDown(true);
    driver.home();
    driver.settle(Duration.ofSeconds(1));
    assertEquals(0, SharedPreference.INSTANCE.getInt(app, "referrerCheck"));

    server.setDown(false);
    driver.home();
    driver.until(() -> SharedPreference.INSTANCE.getInt(app, "referrerCheck") == 1);
    driver.home();
    driver.settle(Duration.ofSeconds(1));
    assertEquals(1, server.referrers().size());
    assertEquals(Map.of("app", "QUIZ", "ref", "quiz-site", "mm", "banner", "cn", "exams", "email", androidId), server.referrers().get(0));
  }

  @Test
  public void privacyPolicyDialogShowsTheServersPage() throws Exception {
    MainHomeActivity home = driver.home();
    home.findViewById(R.id.privacyLay).performClick();
    Dialog loading = ShadowDialog.getLatestDialog();
    WebView policy = null;
    for (Dialog shown : ShadowDialog.getShownDialogs()) {
      policy = policy != null ? policy : shown.findViewById(R.id.webView);
    }
    String address = shadowOf(policy).getLastLoadedUrl();
    assertEquals(SecureConstants.getPrivacyPolicyUrl(), address);
    assertTrue(AppDriver.fetch(address).contains("<h1>Privacy Policy</h1>"));
    assertTrue(loading.isShowing());
    shadowOf(policy).getWebViewClient().onPageFinished(policy, address);
    assertFalse(loading.isShowing());
  }

  /** The promo row: the card around the tiles (the same layout also holds other home rows). */
  private static View promoRow(MainHomeActivity home) {
    View view = home.findViewById(R.id.dynamicAdImage);
    while (view.getId() != R.id.containerCard) {
      view = (View) view.getParent();
    }
    return view;
  }

  @Test
  public void promoTilesShowTheImagesAndATapOpensThePagesLastLine() throws Exception {
    MainHomeActivity home = driver.home();
    ViewGroup tiles = promoRow(home).findViewById(R.id.container);
    assertEquals(3, tiles.getChildCount());
    driver.until(() -> {
      for (int i = 0; i < 3; i++) {
        if (((ImageView) tiles.getChildAt(i).findViewById(R.id.dynamicAdImage)).getDrawable() == null) {
          return false;
        }
      }
      return true;
    });
    assertEquals(View.VISIBLE, promoRow(home).getVisibility());

    Set<String> opened = new HashSet<>();
    for (int i = 0; i < 3; i++) {
      tiles.getChildAt(i).performClick();
      Intent tab = driver.nextStarted(home, Duration.ofSeconds(5));
      assertEquals(Intent.ACTION_VIEW, tab.getAction());
      opened.add(tab.getDataString());
    }
    assertEquals(Set.of("https://quizapp.example/apps/world-atlas", "https://quizapp.example/apps/flags",
        "https://quizapp.example/apps/science-facts"), opened);
  }

  @Test
  public void promoRowHidesWhenAnImageFails() throws Exception {
    Path data = folder.newFolder("data").toPath();
    Files.createDirectories(data.resolve("promo"));
    for (String file : new String[] {"quizserver.json", "privacy.html", "promo/qz_dynamic_label1.png", "promo/qz_dynamic_label3.png"}) {
      Files.copy(DATA.resolve(file), data.resolve(file));
    }
    server.stop();
    server = QuizServer.start(data);
    MainHomeActivity home = driver.home();
    driver.until(() -> promoRow(home).getVisibility() == View.GONE);
  }
}
