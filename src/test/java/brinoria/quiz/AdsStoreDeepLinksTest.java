/*
 * Drives the app under Robolectric on a phone configuration through AppDriver, checking screens by
 * the texts they show. Ad removal is read from the "adRemoves" preference. That preference stays
 * false after the billing dialog unless BillingClient.testOwnedProductId names the product before
 * home is built. The store test serves products from a loopback HTTPS StoreServer and answers the
 * payment chooser by hand. Deep links are resolved through the package manager first, so the
 * declared intent filters are checked along with the activities that forward them.
 */
package brinoria.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import app.common.purchase.PurchaseDialog;
import brinoria.pdf.store.library.MainProductView;
import brinoria.pdf.store.library.PayementStatus;
import brinoria.pdf.store.library.WebDetailsSingle;
import brinoria.quiz.activity.CategoryListActivity;
import brinoria.quiz.activity.DeepLinkActivity;
import brinoria.quiz.activity.MainHomeActivity;
import brinoria.quiz.activity.SplashScreenActivity;
import brinoria.quiz.biling_code.Billing_Activity;
import brinoria.quiz.sharedpreference.SharedPreference;
import com.android.billingclient.api.BillingClient;
import brinoria.quizserver.LoopbackServer;
import brinoria.quizserver.StoreServer;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Remove ads (unpaid, and paid as only a test can set it), the PDF store, and the deep links. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.PHONE)
public class AdsStoreDeepLinksTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final AppDriver driver = new AppDriver();
  /**
   * Set only by the store test; tearDown skips stopping it when it is null.
   */
  private LoopbackServer storeHost;

  @After
  public void tearDown() throws Exception {
    // A static switch, so it is cleared after each test; otherwise a paid state would leak into
    // the next test.
    BillingClient.testOwnedProductId = null;
    if (storeHost != null) {
      storeHost.stop();
    }
    AppTestSupport.resetDatabases();
  }


  @Test
  public void removeAdsUnpaidShowsTheProductButThePurchaseDoesNotGoThrough() throws Exception {
    MainHomeActivity home = driver.home();
    // With testOwnedProductId null, the app starts with ads on.
    assertFalse(SharedPreference.INSTANCE.getBoolean(app, "adRemoves"));

    AppDriver.clickText(home.getWindow(), "Remove Ads");
    Billing_Activity billing = (Billing_Activity) driver.follow(home, Duration.ofSeconds(1));
    PurchaseDialog dialog = billing.purchaseDialog;
    assertTrue(AppDriver.shownTexts(dialog.getDialog().getWindow()).contains("adremove"));
    AppDriver.clickText(dialog.getDialog().getWindow(), "Purchase");
    // The flag is read only after a second of settling, so a late purchase callback would also be
    // caught.
    driver.settle(Duration.ofSeconds(1));
    assertFalse(SharedPreference.INSTANCE.getBoolean(app, "adRemoves"));

    // Cancelling the dialog finishes Billing_Activity. Its cancelled result is then handed to home
    // by hand, and the tiles must be unchanged.
    dialog.getDialog().cancel();
    driver.settle(Duration.ZERO);
    assertTrue(billing.isFinishing());
    shadowOf(home).receiveResult(new Intent(home, Billing_Activity.class), Activity.RESULT_CANCELED, null);
    List<String> tiles = AppDriver.shownTexts(home.getWindow());
    assertTrue(tiles.contains("Remove Ads"));
    assertFalse(tiles.contains("Bookmarks"));
  }

  @Test
  public void paidRestoreAtSplashRemovesTheAds() throws Exception {
    // Set before home is built, so the restore that runs while the app starts sees the product as
    // owned.
    BillingClient.testOwnedProductId = "adremove";
    MainHomeActivity home = driver.home();

    assertTrue(SharedPreference.INSTANCE.getBoolean(app, "adRemoves"));
    List<String> tiles = AppDriver.shownTexts(home.getWindow());
    assertTrue(tiles.contains("Bookmarks"));
    assertFalse(tiles.contains("Remove Ads"));
    AppDriver.clickText(home.getWindow(), "Take a Test");
    Activity list = driver.follow(home, Duration.ofSeconds(1));
    // With ads removed, the test list's ad slot is hidden and was never filled.
    View adPlace = list.findViewById(R.id.adsLay);
    assertEquals(View.GONE, adPlace.getVisibility());
    assertEquals(0, ((ViewGroup) adPlace).getChildCount());
  }

  @Test
  public void storeListsItsProductsOpensAnItemAndShowsAFailedPayment() throws Exception {
    // The three products differ only in campaign or language_id. Only the GKQUIZ product with
    // language_id 1 may appear, so the store must filter on both.
    StoreServer store = new StoreServer(List.of(
        Map.of("campaign", "GKQUIZ", "category", "polity", "language_id", "1", "title", "Indian Polity Notes", "dis_amount", "49"),
        Map.of("campaign", "GKQUIZ", "category", "polity", "language_id", "2", "title", "Tamil Polity Notes", "dis_amount", "29"),
        Map.of("campaign", "OTHERAPP", "category", "polity", "language_id", "1", "title", "Another App's Book", "dis_amount", "10")));
    storeHost = new LoopbackServer();
    store.serveOn(storeHost);
    storeHost.listenHttps(443);
    MainHomeActivity home = driver.home();

    AppDriver.clickText(home.getWindow(), "PDF Book \nStore");
    MainProductView storeView = (MainProductView) driver.follow(home, Duration.ofSeconds(1));
    driver.settle(Duration.ofSeconds(2));
    List<String> shown = AppDriver.shownTexts(storeView.getWindow());
    // The shown texts serve as the failure message, so a miss prints what was on screen.
    assertTrue(shown.toString(), shown.contains("Indian Polity Notes"));
    assertTrue(shown.contains("\u20B9 49"));
    assertFalse(shown.contains("Tamil Polity Notes"));
    assertFalse(shown.contains("Another App's Book"));

    AppDriver.clickText(storeView.getWindow(), "Indian Polity Notes");
    WebDetailsSingle item = (WebDetailsSingle) driver.follow(storeView, Duration.ofSeconds(1));
    // The item screen loads the store's product page in a WebView, with the product's id in the
    // query.
    assertEquals("https://store.example/pdf_store/product.php?id=1",
        shadowOf((WebView) item.findViewById(R.id.loadwebview)).getLastLoadedUrl());

    item.finish();

    // The price of an item not yet bought buys it: the order opens on the store's server and the
    // host's chooser offers its UPI apps to pay it.
    ComponentName hostChooser = new ComponentName("android", "com.android.internal.app.ChooserActivity");
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(hostChooser);
    IntentFilter choose = new IntentFilter(Intent.ACTION_CHOOSER);
    choose.addCategory(Intent.CATEGORY_DEFAULT);
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(hostChooser, choose);
    // The only activity registered for upi: links, so the payment intent inside the chooser must
    // resolve to it.
    ComponentName upiApp = new ComponentName("in.example.upi", "in.example.upi.Pay");
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(upiApp);
    IntentFilter pays = new IntentFilter(Intent.ACTION_VIEW);
    pays.addCategory(Intent.CATEGORY_DEFAULT);
    pays.addDataScheme("upi");
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(upiApp, pays);
    Intent chooser = buy(storeView);
    // The chooser carries the payment intent in EXTRA_INTENT. Its tr is the order the server
    // opened, am the price and tn the item title.
    Intent upi = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(upiApp, upi.resolveActivity(app.getPackageManager()));
    assertEquals("ORD1", upi.getData().getQueryParameter("tr"));
    assertEquals("49", upi.getData().getQueryParameter("am"));
    assertEquals("Indian Polity Notes", upi.getData().getQueryParameter("tn"));

    // The UPI app answers that nothing was paid.
    shadowOf(storeView).receiveResult(chooser, Activity.RESULT_OK, new Intent()
        .putExtra("Status", "FAILURE").putExtra("txnId", "T1").putExtra("txnRef", "ORD1").putExtra("responseCode", "ZD"));
    // The failed result leads to PayementStatus. The order is marked TXN_FAILURE on the server and
    // no book is recorded as bought.
    PayementStatus status = (PayementStatus) driver.follow(storeView, Duration.ofSeconds(2));
    shown = AppDriver.shownTexts(status.getWindow());
    assertTrue(shown.contains("Your transaction was FAILURE. Please try again"));
    assertTrue(shown.contains("Retry"));
    assertEquals("TXN_FAILURE", store.orders().get("ORD1").get("STATUS"));
    // The store library's own preference helper, separate from the quiz one.
    pdfstore.lib.helper.SharedPreference prefs = new pdfstore.lib.helper.SharedPreference();
    assertEquals("", prefs.getString(status, "purchased_book"));
    status.finish();

    // Once the UPI app reports success (no money moves here), the item counts as bought.
    chooser = buy(storeView);
    shadowOf(storeView).receiveResult(chooser, Activity.RESULT_OK, new Intent()
        .putExtra("Status", "SUCCESS").putExtra("txnId", "T2").putExtra("txnRef", "ORD2").putExtra("responseCode", "00"));
    status = (PayementStatus) driver.follow(storeView, Duration.ofSeconds(2));
    assertTrue(AppDriver.shownTexts(status.getWindow()).contains("Thank you!"));
    assertEquals("TXN_SUCCESS", store.orders().get("ORD2").get("STATUS"));
    // purchased_book now holds the bought item's id, the same 1 its product page used.
    assertEquals("1", prefs.getString(status, "purchased_book"));
  }

  /** Taps the first item's price in the store and returns the chooser of UPI apps it starts. */
  private Intent buy(MainProductView storeView) throws Exception {
    // The price acts as the buy button; the chooser must be the next activity the store screen
    // starts within two seconds.
    AppDriver.clickText(storeView.getWindow(), "\u20B9 49");
    Intent chooser = driver.nextStarted(storeView, Duration.ofSeconds(2));
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    return chooser;
  }

  @Test
  public void deepLinksOpenTheirScreensAndAnUnknownLinkTheSplash() throws Exception {
    // Each row holds the link, the screen it must open, the extra to read and that extra's
    // expected value. The unknown link must land on the splash with no category extra.
    Object[][] links = {
        {"gkquiz://gkquiz/lesson", CategoryListActivity.class, "category", "learn_to_study"},
        {"gkquiz://gkquiz/practice", CategoryListActivity.class, "category", "practice_one"},
        {"gkquiz://gkquiz/test", CategoryListActivity.class, "category", "take_test"},
        {"https://store.example/pdf_store/product.php?id=7", WebDetailsSingle.class, "url",
            "https://store.example/pdf_store/product.php?id=7"},
        {"gkquiz://gkquiz/unknown", SplashScreenActivity.class, "category", null},
    };
    for (Object[] link : links) {
      // CATEGORY_BROWSABLE resolves the link as a browser would. The component is pinned to what
      // the package manager picks, and that must be DeepLinkActivity for every row.
      Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse((String) link[0])).addCategory(Intent.CATEGORY_BROWSABLE);
      view.setComponent(view.resolveActivity(app.getPackageManager()));
      assertEquals(DeepLinkActivity.class.getName(), view.getComponent().getClassName());
      Activity entry = driver.start(view);
      Intent next = shadowOf(entry).getNextStartedActivity();
      assertEquals((String) link[0], ((Class<?>) link[1]).getName(), next.getComponent().getClassName());
      assertEquals(link[3], next.getStringExtra((String) link[2]));
      // DeepLinkActivity only forwards, so it must be finishing once it has started the target.
      assertTrue(entry.isFinishing());
    }
  }

  @Test
  public void shareLinkSharesTheItemThroughAnAppThatTakesText() throws Exception {
    // A text-sharing app made known to the package manager, so the share list has exactly one
    // entry to click.
    ComponentName messages = new ComponentName("org.example.messages", "org.example.messages.Compose");
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(messages);
    IntentFilter takesText = new IntentFilter(Intent.ACTION_SEND);
    takesText.addCategory(Intent.CATEGORY_DEFAULT);
    takesText.addDataType("text/plain");
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(messages, takesText);

    // The %20 escapes decode to spaces, and the title after "share:" is what ends up in the shared
    // text.
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("gkquiz://gkquiz_pdf_share/share:Indian%20Polity%20Notes"))
        .addCategory(Intent.CATEGORY_BROWSABLE);
    link.setComponent(link.resolveActivity(app.getPackageManager()));
    assertEquals(ShareIndex.class.getName(), link.getComponent().getClassName());
    Activity index = driver.start(link);
    // ShareIndex hands on to Share_Activity at once and finishes; the share list labels the app by
    // its package name.
    Share_Activity share = (Share_Activity) driver.follow(index, Duration.ZERO);
    assertTrue(index.isFinishing());
    assertTrue(AppDriver.shownTexts(share.getWindow()).contains("org.example.messages"));

    ListView apps = share.findViewById(R.id.share_list);
    // Clicking the first row sends ACTION_SEND straight to that app's component, with subject GK
    // QUIZ and the title on its own line. The share screen then closes.
    apps.performItemClick(apps.getChildAt(0), 0, 0);
    Intent sent = shadowOf(share).getNextStartedActivity();
    assertEquals(Intent.ACTION_SEND, sent.getAction());
    assertEquals(messages, sent.getComponent());
    assertEquals("GK QUIZ", sent.getStringExtra(Intent.EXTRA_SUBJECT));
    assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("\nIndian Polity Notes \n"));
    assertTrue(share.isFinishing());
  }
}
