/*
 * Tests for the country quiz part of the app: searching by typing and by voice, the learn list,
 * the country pager's facts and buttons, favourites, quiz setup, answering, and the scoreboard.
 * Each test starts the country home through AppDriver, whose first start copies countryquiz.db.
 * The tests then read or write that same file directly, through db(), to set up state or check
 * what a screen stored. The quiz() helper chains home, setup with every category, and the quiz
 * screen, so the quiz tests start from question 1 of 10. tearDown closes the Room singletons after
 * each test.
 */
package brinoria.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import brinoria.quiz.countryquiz.Learn_activity;
import brinoria.quiz.countryquiz.MainActivity;
import brinoria.quiz.countryquiz.Mainsearch;
import brinoria.quiz.countryquiz.Quiz_activity;
import brinoria.quiz.countryquiz.SharedPreference;
import brinoria.quiz.countryquiz.Swipe_Activity;
import brinoria.quiz.countryquiz.favourite;
import brinoria.quiz.countryquiz.qu_selection;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
/**
 * Native graphics: a question that is not a flag makes the quiz decode a stream it could not open,
 * which Android answers with no bitmap and Robolectric's legacy graphics with an exception.
 */
@Config(qualifiers = AppDriver.PHONE)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CountryQuizTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final AppDriver driver = new AppDriver();

  @After
  public void tearDown() throws Exception {
    AppTestSupport.resetDatabases();
  }

  /** The country home as the home tile starts it; its first start copies the country database. */
  private MainActivity home() throws Exception {
    // Started by class name, as the home tile would start it; 500 ms of settling is five 100 ms
    // looper steps plus idle rounds, which gives the database copy time to finish.
    MainActivity home = (MainActivity) driver.start(new Intent().setClassName(app, "brinoria.quiz.countryquiz.MainActivity"));
    driver.settle(Duration.ofMillis(500));
    return home;
  }

  private SQLiteDatabase db() {
    // Opens the app's own countryquiz.db, so queries see what the screens wrote and the screens
    // see rows set here.
    return app.openOrCreateDatabase("countryquiz.db", 0, null);
  }

  private static void touch(View view) {
    long now = SystemClock.uptimeMillis();
    // Only an UP event is sent, with no DOWN before it; the mic icon still reacts to this, so its
    // handling hangs on the UP event itself.
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
  }

  /** A finger's tap: down then up. A view that is not clickable ignores it. */
  private static void tap(View view) {
    long now = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
  }

  private static void clickRow(ListView list, int position) {
    // Builds a fresh row view and passes the position as the id too; this calls the list's
    // item-click listener as a tap on that row would.
    list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
  }

  /** The shown page of a country pager (its neighbours are laid out too). */
  private static View page(Activity pager, String country) {
    ViewPager viewPager = pager.findViewById(R.id.container);
    // A ViewPager keeps the current page and its laid-out neighbours as children, so the right one
    // is picked by its countryname text.
    for (int i = 0; i < viewPager.getChildCount(); i++) {
      View child = viewPager.getChildAt(i);
      if (country.equals(((TextView) child.findViewById(R.id.countryname)).getText().toString())) {
        return child;
      }
    }
    throw new AssertionError("no page of " + country);
  }

  @Test
  public void searchByTypingAndByVoiceOpensTheCountryPage() throws Exception {
    MainActivity home = home();
    // DB_MOVE_country set to 1 shows that the first-start copy ran.
    assertEquals(1, MainActivity.prefs.getInt(app, "DB_MOVE_country"));

    home.searchEdit.setText("ind");
    // "ind" matches two names in this order, so row 1 below is Indonesia.
    assertEquals(Arrays.asList("India", "Indonesia"), home.searchNames);
    assertEquals(View.VISIBLE, home.resultList.getVisibility());
    clickRow(home.resultList, 1);
    Swipe_Activity swipe = (Swipe_Activity) driver.follow(home, Duration.ZERO);
    // The pager counts over all 31 countries, and Indonesia sits at position 20.
    assertEquals("20 / 31", ((TextView) swipe.findViewById(R.id.pno)).getText().toString());
    assertNotNull(page(swipe, "Indonesia"));

    home.searchEdit.setText("atlantis");
    assertEquals(View.VISIBLE, home.txtNo.getVisibility());

    home.searchEdit.setText("");
    // With the box emptied, the mic starts speech recognition for result 100.
    touch(home.micIcon);
    org.robolectric.shadows.ShadowActivity.IntentForResult voice = shadowOf(home).getNextStartedActivityForResult();
    assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, voice.intent.getAction());
    assertEquals(100, voice.requestCode);
    // The recognizer's result is handed back by hand; the first entry, "kenya", fills the box and
    // filters to one name.
    shadowOf(home).receiveResult(voice.intent, Activity.RESULT_OK,
        new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("kenya", "kenia"))));
    assertEquals("kenya", home.searchEdit.getText().toString());
    assertEquals(Arrays.asList("Kenya"), home.searchNames);
  }

  @Test
  public void learnListsEveryCountryAndSearchesIt() throws Exception {
    MainActivity home = home();
    // An unpaid user: each screen asks for the home banner in its ad place, and exit may offer an ad.
    assertSame(home.adsLayout, HomeScreen.layout);
    assertNotNull(home.interstitialAd);
    home.findViewById(R.id.learn_btn).performClick();
    Learn_activity learn = (Learn_activity) driver.follow(home, Duration.ZERO);
    // The learn screen is given the very same banner view as the home screen.
    assertSame(learn.adLayout, HomeScreen.layout);
    ListView grid = learn.findViewById(R.id.grid);
    // All 31 countries are listed, with India first and its flag image loaded.
    assertEquals(31, grid.getAdapter().getCount());
    View first = grid.getAdapter().getView(0, null, grid);
    assertEquals("India", ((TextView) first.findViewById(R.id.grid_text)).getText().toString());
    assertNotNull(((ImageView) first.findViewById(R.id.grid_image)).getDrawable());

    learn.searchBox.setText("zea");
    // "zea" leaves one country, and opening it shows page 24 of 31.
    assertEquals(1, grid.getAdapter().getCount());
    clickRow(grid, 0);
    Swipe_Activity swipe = (Swipe_Activity) driver.follow(learn, Duration.ZERO);
    assertEquals("24 / 31", ((TextView) swipe.findViewById(R.id.pno)).getText().toString());

    // Erasing a letter keeps the matches of what is left.
    learn.searchBox.setText("land");
    // delete(3, 4) removes the last letter, turning "land" into "lan", which two countries match.
    learn.searchBox.getText().delete(3, 4);
    assertEquals(2, grid.getAdapter().getCount());

    learn.searchBox.setText("zzz");
    // A query with no match shows the no-result text.
    assertEquals(View.VISIBLE, learn.noResultText.getVisibility());
  }

  @Test
  public void countryPageShowsFactsAndItsButtonsWork() throws Exception {
    MainActivity home = home();
    home.searchEdit.setText("India");
    // Typing the full name leaves India as row 0.
    clickRow(home.resultList, 0);
    Swipe_Activity swipe = (Swipe_Activity) driver.follow(home, Duration.ZERO);
    View india = page(swipe, "India");
    assertEquals("New Delhi", ((TextView) india.findViewById(R.id.capital)).getText().toString());
    assertEquals("Indian Rupee", ((TextView) india.findViewById(R.id.currency)).getText().toString());
    assertEquals("Bengal Tiger", ((TextView) india.findViewById(R.id.animal)).getText().toString());
    // Flag and currency images decode to bitmaps, which needs the native graphics mode set on the
    // class.
    assertTrue(((ImageView) india.findViewById(R.id.img)).getDrawable() instanceof BitmapDrawable);
    assertTrue(((ImageView) india.findViewById(R.id.img_currency)).getDrawable() instanceof BitmapDrawable);

    india.findViewById(R.id.national_holidays).performClick();
    Dialog holidays = ShadowDialog.getLatestDialog();
    WebView web = holidays.findViewById(R.id.holidays);
    // The holidays dialog fills its WebView through loadDataWithBaseURL, whose data the shadow
    // records.
    assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Republic Day"));
    holidays.findViewById(R.id.closebtn).performClick();

    india.findViewById(R.id.weplink).performClick();
    // The link opens the Wikipedia page named after the country.
    assertEquals("https://en.wikipedia.org/wiki/India", shadowOf(swipe).getNextStartedActivity().getDataString());

    india.findViewById(R.id.map1).performClick();
    // The Maps package is not installed in Robolectric's package manager yet, so the button offers
    // to install it instead.
    AlertDialog install = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals("Install Google Play Map app to play Game.", shadowOf(install).getMessage().toString());
    install.dismiss();
    PackageInfo maps = new PackageInfo();
    maps.packageName = "com.google.android.apps.maps";
    // Registering a PackageInfo for the Maps package is enough for the other map button to send an
    // intent bound to it.
    shadowOf(app.getPackageManager()).installPackage(maps);
    india.findViewById(R.id.map).performClick();
    Intent map = shadowOf(swipe).getNextStartedActivity();
    assertEquals("com.google.android.apps.maps", map.getPackage());
    assertEquals("http://maps.google.com/maps?q=India", map.getDataString());

    india.findViewById(R.id.share_content).performClick();
    // Sharing goes through a chooser; the text with the capital is in the wrapped intent.
    Intent share = shadowOf(swipe).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Capital : New Delhi"));

    ImageView heart = india.findViewById(R.id.fav);
    // The heart toggles: the first click marks India with isfinished='1' and swaps in the heart
    // drawable; the second click removes the mark.
    heart.performClick();
    assertEquals("Added To Favourites", ShadowToast.getTextOfLatestToast());
    assertEquals(R.drawable.heart, shadowOf(heart.getDrawable()).getCreatedFromResId());
    assertEquals(Arrays.asList("India"),
        AppTestSupport.column(db().rawQuery("select country from details where isfinished='1'", null), "country"));
    heart.performClick();
    assertEquals("Removed From Favourites", ShadowToast.getTextOfLatestToast());

    india.findViewById(R.id.mode).performClick();
    // Switching mode stores mode_set=1 and repaints the pages after the looper runs.
    driver.settle(Duration.ZERO);
    assertEquals(1, new SharedPreference().getInt(app, "mode_set"));
    // The page is looked up again, so the check reads whichever India page view the pager holds
    // now.
    View dark = page(swipe, "India").findViewById(R.id.mode_background_color);
    assertEquals(Color.BLACK, ((ColorDrawable) dark.getBackground()).getColor());
  }

  @Test
  public void favouritesListTheMarkedCountriesAndOpenTheirPages() throws Exception {
    MainActivity home = home();
    home.findViewById(R.id.favourit_btn).performClick();
    favourite empty = (favourite) driver.follow(home, Duration.ZERO);
    // With no country marked, the favourites screen shows its empty-list text.
    assertEquals(View.VISIBLE, empty.findViewById(R.id.txt_fav).getVisibility());
    empty.finish();

    ContentValues marked = new ContentValues();
    marked.put("isfinished", "1");
    // Marks two countries directly in details, without going through the pager's heart button.
    db().update("details", marked, "country in ('Japan', 'Kenya')", null);
    home.findViewById(R.id.favourit_btn).performClick();
    favourite favourites = (favourite) driver.follow(home, Duration.ZERO);
    ListView list = favourites.findViewById(R.id.listview);
    // Only the two marked countries are listed, and Kenya comes second.
    assertEquals(2, list.getAdapter().getCount());
    View row = list.getAdapter().getView(1, null, list);
    assertEquals("Kenya", ((TextView) row.findViewById(R.id.grid_text)).getText().toString());
    clickRow(list, 1);
    Mainsearch pages = (Mainsearch) driver.follow(favourites, Duration.ZERO);
    // The pager opened from favourites spans only the favourites, so Kenya is "2 / 2".
    assertEquals("2 / 2", ((TextView) pages.findViewById(R.id.pno)).getText().toString());
    assertEquals("Nairobi", ((TextView) page(pages, "Kenya").findViewById(R.id.capital)).getText().toString());
  }

  @Test
  public void quizSetupAsksForACategoryAndTenQuestions() throws Exception {
    MainActivity home = home();
    home.findViewById(R.id.quiz_btn).performClick();
    qu_selection setup = (qu_selection) driver.follow(home, Duration.ZERO);

    setup.findViewById(R.id.check_selection).performClick();
    // Nothing is checked yet, so submitting only shows a toast.
    assertEquals("Select Atleast One Category", ShadowToast.getTextOfLatestToast());

    ((CheckBox) setup.findViewById(R.id.flag)).setChecked(true);
    ((CheckBox) setup.findViewById(R.id.capital)).setChecked(true);
    SeekBar count = setup.findViewById(R.id.sb);
    count.setProgress(9);
    // The label follows the seek bar, and 9 is below the minimum of 10 questions.
    assertEquals("9", ((TextView) setup.findViewById(R.id.txt2)).getText().toString());
    setup.findViewById(R.id.check_selection).performClick();
    assertEquals("Select at least 10 Questions", ShadowToast.getTextOfLatestToast());

    count.setProgress(25);
    setup.findViewById(R.id.check_selection).performClick();
    Intent quiz = shadowOf(setup).getNextStartedActivity();
    assertEquals(Quiz_activity.class.getName(), quiz.getComponent().getClassName());
    assertEquals(25, quiz.getIntExtra("progress", 0));
    // The two checked boxes yield the category numbers 2 and 10, and the chosen count of 25 goes
    // along as "progress".
    assertEquals(Arrays.asList(2, 10), quiz.getIntegerArrayListExtra("countryquiz"));

    ((CheckBox) setup.findViewById(R.id.select_all)).performClick();
    setup.findViewById(R.id.check_selection).performClick();
    // Select all yields every category number from 1 to 10.
    assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10),
        shadowOf(setup).getNextStartedActivity().getIntegerArrayListExtra("countryquiz"));
  }

  /** The quiz the setup starts with every category and ten questions. */
  private Quiz_activity quiz() throws Exception {
    MainActivity home = home();
    home.findViewById(R.id.quiz_btn).performClick();
    qu_selection setup = (qu_selection) driver.follow(home, Duration.ZERO);
    ((CheckBox) setup.findViewById(R.id.select_all)).performClick();
    setup.findViewById(R.id.check_selection).performClick();
    // Setup with every category and a progress of 10 starts a quiz of ten questions.
    return (Quiz_activity) driver.follow(setup, Duration.ZERO);
  }

  private static TextView option(Activity quiz, String text) {
    for (int id : new int[] {R.id.txt_ans1, R.id.txt_ans2, R.id.txt_ans3, R.id.txt_ans4}) {
      TextView view = quiz.findViewById(id);
      if (text.equals(view.getText().toString())) {
        return view;
      }
    }
    return null;
  }

  private static List<TextView> wrongOptions(Quiz_activity quiz) {
    List<TextView> wrong = new ArrayList<>();
    for (int id : new int[] {R.id.txt_ans1, R.id.txt_ans2, R.id.txt_ans3, R.id.txt_ans4}) {
      TextView view = quiz.findViewById(id);
      // getCAns() is the current question's correct answer text, so the other three options are
      // the wrong ones.
      if (!view.getText().toString().equals(quiz.getCAns())) {
        wrong.add(view);
      }
    }
    return wrong;
  }

  @Test
  public void quizMarksAnswersAndOffersFiftyFifty() throws Exception {
    Quiz_activity quiz = quiz();
    TextView number = quiz.findViewById(R.id.txt_qno);
    assertEquals("1/10", number.getText().toString());
    // The quiz table holds one row per question, 10 here.
    assertEquals(10, AppTestSupport.column(db().rawQuery("select q_id from quiz", null), "q_id").size());

    quiz.findViewById(R.id.fifty).performClick();
    int hidden = 0;
    for (TextView wrong : wrongOptions(quiz)) {
      hidden += wrong.getVisibility() == View.INVISIBLE ? 1 : 0;
    }
    // Fifty-fifty hides exactly two of the three wrong options.
    assertEquals(2, hidden);
    TextView right = option(quiz, quiz.getCAns());
    right.performClick();
    assertEquals(R.drawable.select_ok, shadowOf(right.getBackground()).getCreatedFromResId());
    assertEquals(1, quiz.getWright());
    driver.settle(Duration.ofMillis(1600));
    // After a right answer the quiz waits, then moves on: 1.6 s of looper time takes question 1 to
    // question 2.
    assertEquals("2/10", number.getText().toString());

    TextView wrong = wrongOptions(quiz).get(0);
    wrong.performClick();
    assertEquals(R.drawable.select_false, shadowOf(wrong.getBackground()).getCreatedFromResId());
    // A wrong answer marks the chosen option red and still shows the right one as correct.
    assertEquals(R.drawable.select_ok, shadowOf(option(quiz, quiz.getCAns()).getBackground()).getCreatedFromResId());
    assertEquals(1, quiz.getWrong());
    driver.settle(Duration.ofMillis(1600));

    quiz.findViewById(R.id.btn_next).performClick();
    // The pause after question 2 moved on to 3, so next gives 4; two previous steps return to 2,
    // which still shows its wrong mark.
    assertEquals("4/10", number.getText().toString());
    quiz.findViewById(R.id.btn_pre).performClick();
    quiz.findViewById(R.id.btn_pre).performClick();
    assertEquals("2/10", number.getText().toString());
    assertEquals(R.drawable.select_false, shadowOf(wrong.getBackground()).getCreatedFromResId());

    // A tap on previous during the pause after an answer changes nothing: the fifth follows.
    quiz.findViewById(R.id.btn_next).performClick();
    // From 2, two next steps reach 4; after answering it, a real tap on previous is ignored during
    // the pause.
    quiz.findViewById(R.id.btn_next).performClick();
    option(quiz, quiz.getCAns()).performClick();
    tap(quiz.findViewById(R.id.btn_pre));
    driver.settle(Duration.ofMillis(1600));
    assertEquals("5/10", number.getText().toString());
    // Answering the skipped third, the pause then shows the answered fourth, still locked.
    quiz.findViewById(R.id.btn_pre).performClick();
    // From 5, two previous steps reach the skipped third; answering it leads on to 4, which keeps
    // its answered state.
    quiz.findViewById(R.id.btn_pre).performClick();
    option(quiz, quiz.getCAns()).performClick();
    driver.settle(Duration.ofMillis(1600));
    assertEquals("4/10", number.getText().toString());
    assertFalse(option(quiz, quiz.getCAns()).isClickable());
  }

  @Test
  public void aQuestionThatGivesAValueHasOneCountryWithIt() throws Exception {
    home();
    driver.start(new Intent(app, Quiz_activity.class).putExtra("progress", 40)
        .putIntegerArrayListExtra("countryquiz", new ArrayList<>(Arrays.asList(1, 3, 4, 5, 6, 7, 8, 9))));
    // Maps each question's "part" label to the details column that holds that value.
    Map<String, String> columns = Map.of("Government", "typeofgovt", "Continent", "continent", "Currency", "currency",
        "ISD code", "isdcode", "Sports", "sports", "Bird", "bird", "Flower", "flower", "Animal", "animal");
    SQLiteDatabase db = db();
    Cursor quiz = db.rawQuery("select * from quiz", null);
    int asked = 0;
    while (quiz.moveToNext()) {
      String column = columns.get(quiz.getString(quiz.getColumnIndexOrThrow("part")));
      String answer = quiz.getString(quiz.getColumnIndexOrThrow("answer"));
      Cursor given = db.rawQuery("select " + column + " from details where country = ?", new String[] {answer});
      // Only questions whose answer is a country row in details are checked.
      if (given.moveToFirst()) {
        asked++;
        List<String> choices = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
          choices.add(quiz.getString(quiz.getColumnIndexOrThrow("choice" + i)));
        }
        // Counts how many of the four choices share the answer's value; exactly one, the answer
        // itself, keeps the question unambiguous.
        Cursor same = db.rawQuery("select country from details where " + column + " = ? and country in (?, ?, ?, ?)",
            new String[] {given.getString(0), choices.get(0), choices.get(1), choices.get(2), choices.get(3)});
        assertEquals(choices + " for " + answer, 1, same.getCount());
        same.close();
      }
      given.close();
    }
    quiz.close();
    // At least one question must have been checked, or the loop proved nothing.
    assertTrue(asked > 0);
  }

  @Test
  public void scoreboardCountsTheQuizAndOffersRetryAndExit() throws Exception {
    Quiz_activity quiz = quiz();
    option(quiz, quiz.getCAns()).performClick();
    driver.settle(Duration.ofMillis(1600));
    for (int i = 1; i < 10; i++) {
      // Nine next steps skip questions 2 to 10, and the last one opens the scoreboard: 1 right, 9
      // skipped.
      quiz.findViewById(R.id.btn_next).performClick();
    }
    Dialog board = ShadowDialog.getLatestDialog();
    assertEquals("1", ((TextView) board.findViewById(R.id.wright)).getText().toString());
    assertEquals("9", ((TextView) board.findViewById(R.id.skip)).getText().toString());

    board.findViewById(R.id.retry).performClick();
    assertEquals("1/10", ((TextView) quiz.findViewById(R.id.txt_qno)).getText().toString());
    // Retry returns to question 1 and resets every row's isclick to "0".
    assertEquals(Arrays.asList("0", "0", "0", "0", "0", "0", "0", "0", "0", "0"),
        AppTestSupport.column(db().rawQuery("select isclick from quiz", null), "isclick"));

    quiz.getOnBackPressedDispatcher().onBackPressed();
    // Back asks for confirmation; YES leads to a dialog whose exit button finishes the quiz and
    // empties the quiz table.
    ShadowDialog.getLatestDialog().findViewById(R.id.btnYES).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.exit).performClick();
    assertTrue(quiz.isFinishing());
    assertEquals(0, AppTestSupport.column(db().rawQuery("select q_id from quiz", null), "q_id").size());
  }
}
