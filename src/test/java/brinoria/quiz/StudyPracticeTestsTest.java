/*
 * Drives the quiz app through Robolectric as a user would: each test starts at home, taps a shown
 * text or view, takes the activity that opens from AppDriver.follow, then checks shown texts,
 * option backgrounds, toasts, dialogs and database rows. Background work is awaited by polling:
 * the clock is settled in 100 ms steps, at most 50 times, until an expected text, page fragment or
 * row count appears. A load that never arrives therefore ends in a failed assertion or an
 * exception, not a hang. The application and one AppDriver per test instance are shared by the
 * helpers, and tearDown restores the billing override and the databases after every test.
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
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import brinoria.quiz.activity.CategoryListActivity;
import brinoria.quiz.activity.MainHomeActivity;
import brinoria.quiz.activity.NotesActivity;
import brinoria.quiz.activity.TestViewActivity;
import brinoria.quiz.room.database.AppDatabase;
import brinoria.quiz.sharedpreference.SharedPreference;

import com.android.billingclient.api.BillingClient;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Lessons, practice, the custom timed test and bookmarks, each started from home as a user does. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.PHONE)
public class StudyPracticeTestsTest {
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * JUnit builds a new instance for each test method, so each test gets its own driver.
   */
  private final AppDriver driver = new AppDriver();

  /**
   * Clears the purchased product that the bookmark test sets and resets the databases, so the next
   * test starts without earlier bookmarks or saved practice stats.
   */
  @After
  public void tearDown() throws Exception {
    BillingClient.testOwnedProductId = null;
    AppTestSupport.resetDatabases();
  }


  /** Taps a text on `from` and starts the screen that opens. */
  private Activity open(Activity from, String text) throws Exception {
    // Taps the first view showing `text`, then gives the started activity up to 500 ms to appear;
    // the result can be null if nothing opened.
    AppDriver.clickText(from.getWindow(), text);
    return driver.follow(from, Duration.ofMillis(500));
  }

  /** Lets the screen's background load finish until it shows a text that starts with `text`. */
  private List<String> waitFor(Activity screen, String text) throws Exception {
    List<String> shown = AppDriver.shownTexts(screen.getWindow());
    // At most 50 rounds of 100 ms, about 5 s of settled time; the match is by prefix, so "Ques :
    // 18" also matches longer card texts.
    for (int i = 0; i < 50 && shown.stream().noneMatch(t -> t.startsWith(text)); i++) {
      driver.settle(Duration.ofMillis(100));
      shown = AppDriver.shownTexts(screen.getWindow());
    }
    // The message lists every text that was shown, which makes a timeout readable.
    assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith(text)));
    return shown;
  }

  @Test
  public void lessonTopicsOpenTheirNumberedQuestionsAndShareTheFirstFive() throws Exception {
    // The home tile opens the topic grid, which loads its topics in the background.
    Activity topics = open(driver.home(), "Lesson to Study");
    List<String> shown = waitFor(topics, "Geography");
    assertTrue(shown.toString(), shown.containsAll(List.of("Indian History", "World History", "Geography")));
    RecyclerView grid = topics.findViewById(R.id.categoryList);
    View icon = grid.getChildAt(0).findViewById(R.id.categoryItemImage);
    // The cast fails if the icon's background is not a bitmap drawable, so this also checks the
    // kind of icon the grid sets.
    assertNotNull(((BitmapDrawable) icon.getBackground()).getBitmap());

    Activity questions = open(topics, "Geography");
    // The "category" extra selects which list the reused screen shows.
    assertEquals("question_list", questions.getIntent().getStringExtra("category"));
    // Waiting for "2) " makes sure more than one numbered question has loaded before the first is
    // checked.
    shown = waitFor(questions, "2) ");
    assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("1) ")));
    assertTrue(shown.stream().anyMatch(t -> t.startsWith("Answer : ")));

    questions.findViewById(R.id.shareLay).performClick();
    // The share click starts a chooser, so the ACTION_SEND intent is read from its EXTRA_INTENT.
    Intent send = shadowOf(questions).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    String text = send.getStringExtra(Intent.EXTRA_TEXT);
    assertTrue(text, text.startsWith(app.getString(R.string.share_front)));
    assertTrue(text.endsWith(app.getString(R.string.share_back)));
    // "\n5. " present and "\n6. " absent means exactly the first five questions of the topic are
    // shared.
    assertTrue(text.contains("Topic : Geography") && text.contains("\n5. ") && !text.contains("\n6. "));
  }

  // --- pages of TestViewActivity ---

  /** The page shown now, once the questions have loaded. */
  private View page(TestViewActivity test) throws Exception {
    Fragment fragment = null;
    // The page fragment and its view are created after the questions load, so both are awaited.
    for (int i = 0; i < 50 && (fragment == null || fragment.getView() == null); i++) {
      int item = ((ViewPager2) test.findViewById(R.id.testViewpager)).getCurrentItem();
      // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which is
      // the position under default ids.
      fragment = ((FragmentActivity) test).getSupportFragmentManager().findFragmentByTag("f" + item);
      if (fragment == null || fragment.getView() == null) {
        driver.settle(Duration.ofMillis(100));
      }
    }
    // If no view appeared within the 50 tries, this line throws instead of returning a missing
    // page.
    return fragment.requireView();
  }

  private static int current(TestViewActivity test) {
    return ((ViewPager2) test.findViewById(R.id.testViewpager)).getCurrentItem();
  }

  /**
   * Option layouts in order; answer_pos is 1-based, so option n is OPTION_LAYS[n - 1].
   */
  private static final int[] OPTION_LAYS = {
      R.id.fragmentTestViewOptionLayOne, R.id.fragmentTestViewOptionLayTwo,
      R.id.fragmentTestViewOptionLayThree, R.id.fragmentTestViewOptionLayFour};

  private boolean hasBackground(View view, int drawable) {
    // Drawables inflated from the same resource share one ConstantState, so this tells which
    // resource a layout now shows.
    return view.getBackground().getConstantState() == app.getDrawable(drawable).getConstantState();
  }

  /** Pixels of the black pen on a view's white pad, as the view draws now. */
  private static int inkPixels(View view) {
    // The view must already be laid out: a zero width or height makes createBitmap throw.
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    int ink = 0;
    for (int x = 0; x < bitmap.getWidth(); x++) {
      for (int y = 0; y < bitmap.getHeight(); y++) {
        // On a white pad a pixel's red channel is 255 and black ink's is 0; anything under 128
        // counts as ink.
        ink += Color.red(bitmap.getPixel(x, y)) < 128 ? 1 : 0;
      }
    }
    return ink;
  }

  private static String shownText(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  /** Taps the row of a list that shows `text`, as a finger on that text would. */
  private static void clickRow(View root, String text) {
    View view = find(root, text);
    assertNotNull("no \"" + text + "\"", view);
    // Climbs from the matched TextView to the nearest ancestor with a click listener, so a tap on
    // a label reaches the row's handler.
    while (!view.hasOnClickListeners()) {
      view = (View) view.getParent();
    }
    view.performClick();
  }

  private static View find(View view, String text) {
    // Whole-text match, unlike the prefix match in waitFor; the search is depth-first and returns
    // the first match in child order.
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = find(group.getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** Back mid-test asks "Are you sure want to finish?"; Yes shows the result page. */
  private void finishTest(TestViewActivity test) throws Exception {
    test.onBackPressed();
    Dialog confirm = ShadowDialog.getLatestDialog();
    assertTrue(AppDriver.shownTexts(confirm.getWindow()).contains("Are you sure want to finish?"));
    // Yes on the confirmation dialog leads to the result page.
    confirm.findViewById(R.id.yesBtn).performClick();
    driver.settle(Duration.ofMillis(500));
    // The result page is one page past the questions: with 18 questions they sit at 0 to 17 and
    // the result at 18.
    assertEquals(test.getTotalQuestions(), current(test));
  }

  private static int answer(TestViewActivity test) {
    return (Integer) test.getListItem(current(test)).get("answer_pos");
  }

  @Test
  public void practiceMarksAnswersGivesHintsShowsTheResultAndSavesTheStats() throws Exception {
    // "Ques : 18" on a card means the practice list has loaded its topic counts.
    CategoryListActivity practice = (CategoryListActivity) open(driver.home(), "Practice");
    waitFor(practice, "Ques : 18");
    TestViewActivity test = (TestViewActivity) open(practice, "Indian History");
    assertEquals("practice_list", test.getIntent().getStringExtra("category"));

    // a right answer turns green, then the next question comes
    View page = page(test);
    int right = answer(test);
    page.findViewById(OPTION_LAYS[right - 1]).performClick();
    assertTrue(hasBackground(page.findViewById(OPTION_LAYS[right - 1]), R.drawable.option_correct_lay));
    // 1600 ms covers the delay before the test moves on to the next question by itself.
    driver.settle(Duration.ofMillis(1600));
    assertEquals(1, current(test));

    // a wrong one turns red and the right one green
    right = answer(test);
    // Picks the next option cyclically, never the right one: right 2 gives 3, right 4 gives 1.
    int wrong = right % 4 + 1;
    page = page(test);
    page.findViewById(OPTION_LAYS[wrong - 1]).performClick();
    assertTrue(hasBackground(page.findViewById(OPTION_LAYS[wrong - 1]), R.drawable.option_wrong_lay));
    assertTrue(hasBackground(page.findViewById(OPTION_LAYS[right - 1]), R.drawable.option_correct_lay));
    driver.settle(Duration.ofMillis(1600));
    assertEquals(2, current(test));

    // 50-50 leaves the right option and one wrong one; Show Answer marks the right one
    right = answer(test);
    page = page(test);
    assertEquals("50-50", shownText(page, R.id.fragmentTestViewHint));
    // The first hint tap is 50-50, which hides two options; the label then turns into Show Answer
    // for a second tap.
    page.findViewById(R.id.fragmentTestViewHintLay).performClick();
    int left = 0;
    for (int lay : OPTION_LAYS) {
      left += page.findViewById(lay).getVisibility() == View.VISIBLE ? 1 : 0;
    }
    assertEquals(2, left);
    assertEquals(View.VISIBLE, page.findViewById(OPTION_LAYS[right - 1]).getVisibility());
    assertEquals("Show Answer", shownText(page, R.id.fragmentTestViewHint));
    page.findViewById(R.id.fragmentTestViewHintLay).performClick();
    assertTrue(hasBackground(page.findViewById(OPTION_LAYS[right - 1]), R.drawable.option_correct_lay));
    driver.settle(Duration.ofMillis(1600));
    assertEquals(3, current(test));

    finishTest(test);
    List<String> result = AppDriver.shownTexts(test.getWindow());
    // 18 = 2 completed (1 correct, 1 wrong) + 2 skipped + 14 not attempted.
    assertTrue(result.toString(), result.containsAll(List.of("Total Questions : 18", "Completed : 2",
        "Correct : 1", "Wrong : 1", "Skipped : 2", "Not Attempt : 14", "Retry", "Review")));

    // Retry starts over from the first question with nothing answered
    AppDriver.clickText(test.getWindow(), "Retry");
    driver.settle(Duration.ofMillis(500));
    assertEquals(0, current(test));
    // An absent "user_click" entry means Retry cleared the earlier choice.
    assertFalse(test.getListItem(0).containsKey("user_click"));
    page = page(test);
    page.findViewById(OPTION_LAYS[answer(test) - 1]).performClick();
    driver.settle(Duration.ofMillis(1600));
    finishTest(test);
    result = AppDriver.shownTexts(test.getWindow());
    // One right answer, then finishing from question 2, gives Correct 1, Wrong 0, Skipped 1.
    assertTrue(result.toString(), result.containsAll(List.of("Correct : 1", "Wrong : 0", "Skipped : 1")));

    // back from the result page saves the stats, and the practice list shows them
    test.onBackPressed();
    // Back from the result page saves the stats and then finishes; the loop waits up to about 5 s
    // for that.
    for (int i = 0; i < 50 && !test.isFinishing(); i++) {
      driver.settle(Duration.ofMillis(100));
    }
    assertEquals(Activity.RESULT_OK, shadowOf(test).getResultCode());
    // Hands the result back to the practice list as if it were returning from a started activity,
    // which makes it reload its cards.
    shadowOf(practice).receiveResult(test.getIntent(), Activity.RESULT_OK, null);
    List<String> cards = waitFor(practice, "Correct : 1");
    // Not Attempt 16 = 18 − 1 correct − 1 skipped.
    assertTrue(cards.toString(), cards.containsAll(List.of("Correct : 1", "Wrong : 0", "Skipped : 1", "Not Attempt : 16")));
    // Reads the practice rows through the DAO in AppTestSupport.io; the first row's "correct"
    // column holds the saved count.
    List<String> saved = AppTestSupport.io(() -> AppTestSupport.column(
        AppDatabase.Companion.getInstance(app).appDao().getPractice(), "correct"));
    assertEquals("1", saved.get(0));

    // the topic left at its second question offers to go back there
    TestViewActivity again = (TestViewActivity) open(practice, "Indian History");
    page(again);
    // Reopening the topic shows a resume dialog; question 2 is pager index 1.
    AppDriver.clickText(ShadowDialog.getLatestDialog().getWindow(), "Go back to ques 2");
    driver.settle(Duration.ofMillis(300));
    assertEquals(1, current(again));
  }

  @Test
  public void customTestNeedsTenQuestionsThenBookmarksGoesToSharesTakesNotesAndShowsTheResult() throws Exception {
    Activity tiles = open(driver.home(), "Take a Test");
    // "Take a Test" appears twice: the home tile first, then a row in the tile list it opens.
    clickRow(tiles.findViewById(R.id.categoryList), "Take a Test");
    CategoryListActivity pick = (CategoryListActivity) driver.follow(tiles, Duration.ofMillis(500));
    assertEquals("sub_take_test", pick.getIntent().getStringExtra("category"));

    pick.findViewById(R.id.startButton).performClick();
    // Start before any topic is chosen is refused with this toast.
    assertEquals("Select minimum 10 questions", ShadowToast.getTextOfLatestToast());
    waitFor(pick, "Indian History");
    clickRow(pick.findViewById(R.id.categoryList), "Indian History");
    SeekBar count = pick.findViewById(R.id.questionSeekbar);
    assertEquals("18", shownText(pick.getWindow().getDecorView(), R.id.totalQuestionText));
    // The seek bar's maximum follows the chosen topic's question count, 18 here.
    assertEquals(18, count.getMax());
    // 9 is below the minimum of 10, so Start must again refuse.
    count.setProgress(9);
    pick.findViewById(R.id.startButton).performClick();
    assertEquals("Select minimum 10 questions", ShadowToast.getTextOfLatestToast());
    // No activity may have been started by the refused tap.
    assertNull(shadowOf(pick).getNextStartedActivity());
    count.setProgress(12);
    assertEquals("12", shownText(pick.getWindow().getDecorView(), R.id.userQuestions));
    pick.findViewById(R.id.startButton).performClick();
    // The start happens at once on the click, so no wait is needed.
    TestViewActivity test = (TestViewActivity) driver.follow(pick, Duration.ZERO);
    View page = page(test);
    assertEquals(12, test.getTotalQuestions());
    Chronometer timer = test.findViewById(R.id.testCountDownTimer);
    assertEquals(View.VISIBLE, timer.getVisibility());
    driver.settle(Duration.ofMillis(2000));
    // The chronometer counts up from its base; after 2000 ms of settled clock it shows at least
    // that much.
    assertTrue(SystemClock.elapsedRealtime() - timer.getBase() >= 2000);

    // bookmark toggle writes the question's flag
    int quesId = (Integer) test.getListItem(0).get("ques_id");
    page.findViewById(R.id.fragmentTestViewBookmark).performClick();
    assertEquals("Added to Bookmarks", ShadowToast.getTextOfLatestToast());
    // The database write happens in the background, so bookmarked polls until one id is stored.
    assertEquals(List.of(String.valueOf(quesId)), bookmarked(1));

    // go to a question: out of range is refused, 5 opens the fifth; the clock waits meanwhile
    long counted = SystemClock.elapsedRealtime() - timer.getBase();
    page.findViewById(R.id.fragmentTestViewGotoLay).performClick();
    Dialog go = ShadowDialog.getLatestDialog();
    // 3000 ms pass while the go-to dialog is open.
    driver.settle(Duration.ofMillis(3000));
    EditText number = go.findViewById(R.id.gotoDiaNumber);
    number.setText("99");
    go.findViewById(R.id.gotoDiaBtn).performClick();
    // 99 is refused because this test has only 12 questions.
    assertEquals("You can go from 1 to 12 questions only", ShadowToast.getTextOfLatestToast());
    number.setText("5");
    go.findViewById(R.id.gotoDiaBtn).performClick();
    driver.settle(Duration.ofMillis(300));
    assertFalse(go.isShowing());
    // Question 5 is pager index 4.
    assertEquals(4, current(test));
    // Less than 1000 ms was added after the 3000 ms wait, so the timer stayed paused while the
    // dialog was open.
    assertTrue(SystemClock.elapsedRealtime() - timer.getBase() - counted < 1000);

    // share the question alone, or with its answer
    page = page(test);
    page.findViewById(R.id.fragmentTestViewShareLay).performClick();
    Dialog share = ShadowDialog.getLatestDialog();
    String shown = ((EditText) share.findViewById(R.id.testViewShareQuestion)).getText().toString();
    // Option one shares the question alone, ending in the prompt; option two adds the answer.
    assertTrue(shown, shown.endsWith("Which one is your Answer?") && !shown.contains("Answer : "));
    share.findViewById(R.id.testViewShareRadioButtonTwo).performClick();
    shown = ((EditText) share.findViewById(R.id.testViewShareQuestion)).getText().toString();
    assertTrue(shown, shown.contains("Answer : "));
    share.findViewById(R.id.testViewShareButton).performClick();
    Intent send = shadowOf(test).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    // The sent text is the dialog's text, three newlines, then the share suffix string.
    assertEquals(shown + "\n\n\n" + app.getString(R.string.practice_share_qus), send.getStringExtra(Intent.EXTRA_TEXT));

    // notes: the question above a drawing pad that a finger draws on, and Clear empties it
    test.findViewById(R.id.notesLay).performClick();
    NotesActivity notes = (NotesActivity) driver.follow(test, Duration.ZERO);
    // The notes screen repeats the current question above the drawing pad.
    assertEquals(shownText(page, R.id.fragmentTestViewQuestion), shownText(notes.getWindow().getDecorView(), R.id.questionText));
    View pad = notes.findViewById(R.id.signatureView);
    assertEquals(0, inkPixels(pad));
    long t = SystemClock.uptimeMillis();
    float[][] stroke = {{20, 20}, {100, 100}, {180, 40}};
    int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
    for (int i = 0; i < 3; i++) {
      // One stroke made of DOWN, MOVE and UP events 50 ms apart, all sharing the same down time t.
      MotionEvent event = MotionEvent.obtain(t, t + 50 * i, actions[i], stroke[i][0], stroke[i][1], 0);
      pad.dispatchTouchEvent(event);
      event.recycle();
    }
    // More than 100 dark pixels shows that the stroke was drawn.
    assertTrue(inkPixels(pad) > 100);
    notes.findViewById(R.id.clearBtn).performClick();
    assertEquals(0, inkPixels(pad));
    notes.onBackPressed();
    assertTrue(notes.isFinishing());

    // the result page, then Review shows the questions without a result page
    finishTest(test);
    List<String> result = AppDriver.shownTexts(test.getWindow());
    // 12 = 0 completed + 2 skipped + 10 not attempted.
    assertTrue(result.toString(), result.containsAll(List.of("Total Questions : 12", "Completed : 0", "Skipped : 2", "Not Attempt : 10")));
    AppDriver.clickText(test.getWindow(), "Review");
    driver.settle(Duration.ofMillis(500));
    assertTrue(test.isReview());
    assertEquals(0, current(test));
    // Review keeps all 12 questions and no result page, so the adapter holds exactly 12 items.
    assertEquals(12, ((ViewPager2) test.findViewById(R.id.testViewpager)).getAdapter().getItemCount());
  }

  /** The bookmarked question ids, once the app's background write has made them `count`. */
  private List<String> bookmarked(int count) throws Exception {
    List<String> ids = List.of();
    // Settles first, then reads; after about 5 s it returns the last list read even if its size
    // differs, and the caller's assert fails.
    for (int i = 0; i < 50 && ids.size() != count; i++) {
      driver.settle(Duration.ofMillis(100));
      ids = AppTestSupport.io(() -> AppTestSupport.column(
          AppDatabase.Companion.getInstance(app).appDao().getBookmarkQuestions(), "ques_id"));
    }
    return ids;
  }

  @Test
  public void bookmarksShowNoneThenTheBookmarkedQuestionsFromTheDrawerAndTheHomeTile() throws Exception {
    // With this product held as purchased, the home screen leaves out the Remove Ads tile, as
    // checked below.
    BillingClient.testOwnedProductId = "adremove";
    MainHomeActivity home = driver.home();
    View tiles = home.findViewById(R.id.homepageList);
    assertNull(find(tiles, "Remove Ads"));
    clickRow(tiles, "Bookmarks");
    TestViewActivity none = (TestViewActivity) driver.follow(home, Duration.ofMillis(500));
    // With no bookmarks, the screen shows "No Bookmarks" instead of questions.
    waitFor(none, "No Bookmarks");
    none.onBackPressed();
    assertTrue(none.isFinishing());

    // Bookmarks questions 3 and 20 directly through the DAO; the lambda returns null because io
    // expects a value.
    AppTestSupport.io(() -> {
      AppDatabase.Companion.getInstance(app).appDao().updateBookmark(3, 1);
      AppDatabase.Companion.getInstance(app).appDao().updateBookmark(20, 1);
      return null;
    });
    // This second entry to the bookmarks opens with the two marked questions.
    home.findViewById(R.id.favouriteLay).performClick();
    TestViewActivity marks = (TestViewActivity) driver.follow(home, Duration.ofMillis(300));
    View page = page(marks);
    assertEquals(2, marks.getTotalQuestions());
    assertEquals("Total Questions : 2", shownText(page, R.id.fragmentTestViewTotalQuestionsCount));
    page.findViewById(R.id.fragmentTestViewBookmark).performClick();
    assertEquals("Removed from Bookmarks", ShadowToast.getTextOfLatestToast());
    // Unmarking the page shown first removes id 3 and leaves only 20.
    assertEquals(List.of("20"), bookmarked(1));
  }
}
