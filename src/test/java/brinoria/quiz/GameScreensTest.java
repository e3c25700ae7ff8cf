/*
 * Plays the daily-test screen and the practice quiz from start to finish. It clicks answers by
 * their option text, then checks the card colours, the countdown, the score dialog, and the
 * checking column both screens write into tamilquiz.db. The daily test fetches its questions from
 * a QuizServer started on the stubs/server/data directory, while the practice quiz reads only the
 * local database. tearDown stops that server when one was started and resets the databases so each
 * test starts from the same data.
 */
package brinoria.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;

import androidx.cardview.widget.CardView;

import brinoria.quizserver.QuizServer;

import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import quiz.core.SettingsStore;

/** The daily-test screen (Play_Game_Page) and the practice quiz (Multiplayer_load_qus) on tamilquiz.db. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.PHONE)
public class GameScreensTest {
  /**
   * The colour the card holding the right answer is expected to take after any pick.
   */
  private static final int GREEN = Color.parseColor("#15B666");
  /**
   * The colour a card is expected to take when it was picked and is wrong.
   */
  private static final int PICKED_WRONG = Color.parseColor("#BADA3E3E");

  private final Application app = RuntimeEnvironment.getApplication();
  private final AppDriver driver = new AppDriver();
  /**
   * Stays null in tests that do not need the server, and tearDown skips stopping it then.
   */
  private QuizServer server;

  @After
  public void tearDown() throws Exception {
    if (server != null) {
      server.stop();
    }
    AppTestSupport.resetDatabases();
  }

  /** Starts the screen and lets it run until its request has been answered. */
  private Play_Game_Page startDailyTest() throws Exception {
    // The screen is started directly with an empty intent.
    Play_Game_Page page = (Play_Game_Page) driver.start(new Intent(app, Play_Game_Page.class));
    // Settles in 100 ms steps while the latest dialog is still showing, up to 300 steps (about 30
    // s). If no dialog is showing, the method returns at once.
    for (int i = 0; i < 300 && (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()); i++) {
      driver.settle(Duration.ofMillis(100));
    }
    return page;
  }

  private SQLiteDatabase quizDb() {
    // Read-only, so the checks cannot change the rows the screens wrote. Callers close it with
    // try-with-resources.
    return SQLiteDatabase.openDatabase(app.getDatabasePath("tamilquiz.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
  }

  /** The countdown as the screen shows it, " mm : ss  ", in seconds. */
  private static int secondsShown(Multiplayer_load_qus quiz) {
    // For example, " 01 : 29  " trims to "01 : 29", splits into 01 and 29, and gives 60 + 29 = 89
    // seconds.
    String[] parts = quiz.timerText.getText().toString().trim().split(" : ");
    return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
  }

  private static int color(CardView card) {
    // Reads the default colour of the card's background colour list.
    return card.getCardBackgroundColor().getDefaultColor();
  }

  @Test
  public void dailyTestFetchesTheDaysQuestionsPlaysThemShowsTheScoreAndKeepsTheAnsweredOnesDone() throws Exception {
    // The day's test of the server stand-in's data file: two questions.
    server = QuizServer.start(Paths.get("stubs/server/data"));

    Play_Game_Page page = startDailyTest();
    List<String> shown = AppDriver.shownTexts(page.getWindow());
    // The screen is expected to show today's date in ISO form, such as 2026-01-31.
    assertTrue(shown.toString(), shown.contains(LocalDate.now().toString()));
    assertTrue(shown.toString(), shown.contains("101 . Which is the longest river in the United States?"));
    assertTrue(shown.contains("Social"));

    AppDriver.clickText(page.getWindow(), "Missouri");
    // A right pick turns its card green and makes the other cards unclickable.
    assertEquals(GREEN, color(page.op2Card));
    assertFalse(page.op1Card.isClickable());
    driver.settle(Duration.ofSeconds(1));
    assertTrue(AppDriver.shownTexts(page.getWindow()).contains("102 . Who wrote the Declaration of Independence?"));
    // After a second the next question appears, and its cards are reset to white.
    assertEquals(Color.WHITE, color(page.op2Card));

    AppDriver.clickText(page.getWindow(), "John Adams");
    // A wrong pick marks the right card green and the picked card PICKED_WRONG.
    assertEquals(GREEN, color(page.op3Card));
    assertEquals(PICKED_WRONG, color(page.op2Card));
    driver.settle(Duration.ofSeconds(1));

    // After the last question the score opens in a dialog.
    Dialog result = ShadowDialog.getLatestDialog();
    List<String> score = AppDriver.shownTexts(result.getWindow());
    assertTrue(score.toString(), score.containsAll(List.of("Correct Ans :1", "Wrong Ans :1", "Total Questions:2")));
    try (SQLiteDatabase db = quizDb()) {
      // Each DailyQuiz row ends with checking 1, and the two questions in tamil_quiz end with
      // checking 2.
      assertEquals(List.of("1", "1"), AppTestSupport.column(db.rawQuery("SELECT checking FROM DailyQuiz ORDER BY id", null), "checking"));
      assertEquals(List.of("2", "2"), AppTestSupport.column(db.rawQuery("SELECT checking FROM tamil_quiz WHERE id IN (101, 102) ORDER BY id", null), "checking"));
    }

    AppDriver.clickText(result.getWindow(), "Practice");
    // Practice starts the practice quiz and closes the daily-test screen.
    assertEquals(Multiplayer_load_qus.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    assertTrue(page.isFinishing());

    // The same day's test again: both questions are answered, so none is left to play.
    Play_Game_Page again = startDailyTest();
    // A second run on the same day finds nothing left to play and says so.
    assertTrue(AppDriver.shownTexts(again.getWindow()).contains("No daily test to play"));
  }

  @Test
  public void practiceQuizCountsDownPausesWithTheScreenAndRecordsEachPickToTheEndOfTheRound() throws Exception {
    ActivityController<Multiplayer_load_qus> controller =
        Robolectric.buildActivity(Multiplayer_load_qus.class, new Intent(app, Multiplayer_load_qus.class)).setup();
    Multiplayer_load_qus quiz = controller.get();
    // The countdown starts at once from 90 seconds and ticks each second, but not while paused.
    int start = secondsShown(quiz);
    // Allows 89 in case one tick already passed during setup.
    assertTrue(AppDriver.shownTexts(quiz.getWindow()).toString(), start == 90 || start == 89);
    driver.settle(Duration.ofSeconds(3));
    assertEquals(start - 3, secondsShown(quiz));
    controller.pause();
    driver.settle(Duration.ofSeconds(5));
    controller.resume();
    driver.settle(Duration.ofSeconds(1));
    // Three seconds before the pause plus one after the resume give 4 ticks. The 5 seconds spent
    // paused do not count.
    assertEquals(start - 4, secondsShown(quiz));

    int rounds;
    List<String> picks = new ArrayList<>();
    try (SQLiteDatabase db = quizDb()) {
      // The round asks each row of tamil_quiz once, so the row count is the number of questions to
      // answer.
      rounds = (int) android.database.DatabaseUtils.queryNumEntries(db, "tamil_quiz");
      CardView[] cards = {quiz.option1Card, quiz.option2Card, quiz.option3Card, quiz.option4Card};
      for (int i = 0; i < rounds; i++) {
        String shown = quiz.questionText.getText().toString();
        // Finds the question's row by its exact text to learn its answer and options.
        Cursor row = db.rawQuery("SELECT * FROM tamil_quiz WHERE question = ?", new String[] {shown});
        assertTrue(shown, row.moveToFirst());
        int answer = Integer.parseInt(row.getString(row.getColumnIndexOrThrow("ans_position")));
        // The second question is answered wrong, the others right.
        int pick = i == 1 ? answer % 4 + 1 : answer;
        String pickText = row.getString(row.getColumnIndexOrThrow("option" + pick));
        // Kept as "id:pick" so it can be compared with the "id:checking" strings below, where
        // checking holds the option picked.
        picks.add(row.getInt(row.getColumnIndexOrThrow("id")) + ":" + pick);
        row.close();

        AppDriver.clickText(quiz.getWindow(), pickText);
        assertEquals(GREEN, color(cards[answer - 1]));
        if (pick != answer) {
          assertEquals(PICKED_WRONG, color(cards[pick - 1]));
        }
        assertFalse(cards[0].isClickable());
        driver.settle(Duration.ofSeconds(1));
      }
      List<String> recorded = new ArrayList<>();
      Cursor all = db.rawQuery("SELECT id, checking FROM tamil_quiz", null);
      while (all.moveToNext()) {
        recorded.add(all.getInt(0) + ":" + all.getString(1));
      }
      all.close();
      // Every pick must be stored, including the wrong one, and the last answer closes the screen
      // with a "Completed" toast.
      assertTrue(recorded.toString(), recorded.containsAll(picks) && picks.size() == rounds);
    }
    // At least two rows are needed for the second question, the wrong pick, to have been played.
    assertTrue(rounds >= 2);
    assertTrue(quiz.isFinishing());
    assertEquals("Completed", ShadowToast.getTextOfLatestToast());

    // A stored Category other than 0 opens a round as well.
    app.getSharedPreferences(SettingsStore.PREFS_NAME, 0).edit().putInt("Category", 1).commit();
    Multiplayer_load_qus again = Robolectric.buildActivity(Multiplayer_load_qus.class, new Intent(app, Multiplayer_load_qus.class)).setup().get();
    // A non-empty question means the round started with the other category stored.
    assertFalse(again.questionText.getText().toString().isEmpty());
  }
}
