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

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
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

/** The daily-test screen (Play_Game_Page) and the practice quiz (Multiplayer_load_qus) on tamilquiz.db. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.PHONE)
public class GameScreensTest {
  private static final int GREEN = Color.parseColor("#15B666");
  private static final int PICKED_WRONG = Color.parseColor("#BADA3E3E");

  private final Application app = RuntimeEnvironment.getApplication();
  private final AppDriver driver = new AppDriver();
  private HttpServer server;

  @After
  public void tearDown() throws Exception {
    if (server != null) {
      server.stop(0);
      System.clearProperty("http.proxyHost");
      System.clearProperty("http.proxyPort");
    }
    AppTestSupport.resetDatabases();
  }

  /**
   * The quiz server's post_page_gk.php on loopback: action=get_gk_daily_test answers the day's
   * questions it is given, dated today. The screen's fixed host reaches it through the JVM's HTTP
   * proxy setting.
   */
  private List<String> serveDailyTest(JSONArray questions) throws IOException {
    List<String> actions = Collections.synchronizedList(new ArrayList<>());
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/usaquiz/api/post_page_gk.php", (HttpExchange exchange) -> {
      String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      String action = "";
      for (String pair : form.split("&")) {
        if (pair.startsWith("action=")) {
          action = URLDecoder.decode(pair.substring(7), StandardCharsets.UTF_8);
        }
      }
      actions.add(action);
      byte[] body = new byte[0];
      int status = 400;
      if (action.equals("get_gk_daily_test")) {
        JSONArray rows = new JSONArray();
        try {
          for (int i = 0; i < questions.length(); i++) {
            rows.put(new JSONObject(questions.getJSONObject(i).toString()).put("date", LocalDate.now().toString()));
          }
        } catch (Exception e) {
          throw new IOException(e);
        }
        body = rows.toString().getBytes(StandardCharsets.UTF_8);
        status = 200;
      }
      exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
    System.setProperty("http.proxyHost", "127.0.0.1");
    System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    return actions;
  }

  private static JSONObject question(int id, String text, String o1, String o2, String o3, String o4, String answer, String category) throws Exception {
    return new JSONObject().put("id", id).put("question", text).put("option1", o1).put("option2", o2)
        .put("option3", o3).put("option4", o4).put("ans_position", answer).put("category", category);
  }

  /** Starts the screen and lets it run until its request has been answered. */
  private Play_Game_Page startDailyTest() throws Exception {
    Play_Game_Page page = (Play_Game_Page) driver.start(new Intent(app, Play_Game_Page.class));
    for (int i = 0; i < 300 && (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()); i++) {
      driver.settle(Duration.ofMillis(100));
    }
    return page;
  }

  private SQLiteDatabase quizDb() {
    return SQLiteDatabase.openDatabase(app.getDatabasePath("tamilquiz.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
  }

  /** The countdown as the screen shows it, " mm : ss  ", in seconds. */
  private static int secondsShown(Multiplayer_load_qus quiz) {
    String[] parts = quiz.timerText.getText().toString().trim().split(" : ");
    return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
  }

  private static int color(CardView card) {
    return card.getCardBackgroundColor().getDefaultColor();
  }

  @Test
  public void dailyTestFetchesTheDaysQuestionsPlaysThemShowsTheScoreAndKeepsTheAnsweredOnesDone() throws Exception {
    JSONArray today = new JSONArray()
        .put(question(101, "Which is the longest river in the United States?", "Mississippi", "Missouri", "Colorado", "Ohio", "2", "Social"))
        .put(question(102, "Who wrote the Declaration of Independence?", "Benjamin Franklin", "John Adams", "Thomas Jefferson", "George Washington", "3", "History"));
    List<String> actions = serveDailyTest(today);

    Play_Game_Page page = startDailyTest();
    List<String> shown = AppDriver.shownTexts(page.getWindow());
    assertEquals(List.of("get_gk_daily_test"), actions);
    assertTrue(shown.toString(), shown.contains(LocalDate.now().toString()));
    assertTrue(shown.toString(), shown.contains("101 . Which is the longest river in the United States?"));
    assertTrue(shown.contains("Social"));

    AppDriver.clickText(page.getWindow(), "Missouri");
    assertEquals(GREEN, color(page.op2Card));
    assertFalse(page.op1Card.isClickable());
    driver.settle(Duration.ofSeconds(1));
    assertTrue(AppDriver.shownTexts(page.getWindow()).contains("102 . Who wrote the Declaration of Independence?"));
    assertEquals(Color.WHITE, color(page.op2Card));

    AppDriver.clickText(page.getWindow(), "John Adams");
    assertEquals(GREEN, color(page.op3Card));
    assertEquals(PICKED_WRONG, color(page.op2Card));
    driver.settle(Duration.ofSeconds(1));

    Dialog result = ShadowDialog.getLatestDialog();
    List<String> score = AppDriver.shownTexts(result.getWindow());
    assertTrue(score.toString(), score.containsAll(List.of("Correct Ans :1", "Wrong Ans :1", "Total Questions:2")));
    try (SQLiteDatabase db = quizDb()) {
      assertEquals(List.of("1", "1"), AppTestSupport.column(db.rawQuery("SELECT checking FROM DailyQuiz ORDER BY id", null), "checking"));
      assertEquals(List.of("2", "2"), AppTestSupport.column(db.rawQuery("SELECT checking FROM tamil_quiz WHERE id IN (101, 102) ORDER BY id", null), "checking"));
    }

    AppDriver.clickText(result.getWindow(), "Practice");
    assertEquals(Multiplayer_load_qus.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    assertTrue(page.isFinishing());

    // The same day's test again: both questions are answered, so none is left to play.
    Play_Game_Page again = startDailyTest();
    assertTrue(AppDriver.shownTexts(again.getWindow()).contains("No daily test to play"));
  }

  @Test
  public void practiceQuizCountsDownPausesWithTheScreenAndRecordsEachPickToTheEndOfTheRound() throws Exception {
    ActivityController<Multiplayer_load_qus> controller =
        Robolectric.buildActivity(Multiplayer_load_qus.class, new Intent(app, Multiplayer_load_qus.class)).setup();
    Multiplayer_load_qus quiz = controller.get();
    // The countdown starts at once from 90 seconds and ticks each second, but not while paused.
    int start = secondsShown(quiz);
    assertTrue(AppDriver.shownTexts(quiz.getWindow()).toString(), start == 90 || start == 89);
    driver.settle(Duration.ofSeconds(3));
    assertEquals(start - 3, secondsShown(quiz));
    controller.pause();
    driver.settle(Duration.ofSeconds(5));
    controller.resume();
    driver.settle(Duration.ofSeconds(1));
    assertEquals(start - 4, secondsShown(quiz));

    int rounds;
    List<String> picks = new ArrayList<>();
    try (SQLiteDatabase db = quizDb()) {
      rounds = (int) android.database.DatabaseUtils.queryNumEntries(db, "tamil_quiz");
      CardView[] cards = {quiz.option1Card, quiz.option2Card, quiz.option3Card, quiz.option4Card};
      for (int i = 0; i < rounds; i++) {
        String shown = quiz.questionText.getText().toString();
        Cursor row = db.rawQuery("SELECT * FROM tamil_quiz WHERE question = ?", new String[] {shown});
        assertTrue(shown, row.moveToFirst());
        int answer = Integer.parseInt(row.getString(row.getColumnIndexOrThrow("ans_position")));
        // The second question is answered wrong, the others right.
        int pick = i == 1 ? answer % 4 + 1 : answer;
        String pickText = row.getString(row.getColumnIndexOrThrow("option" + pick));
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
      assertTrue(recorded.toString(), recorded.containsAll(picks) && picks.size() == rounds);
    }
    assertTrue(rounds >= 2);
    assertTrue(quiz.isFinishing());
    assertEquals("Completed", ShadowToast.getTextOfLatestToast());
  }
}
