/*
 * Stand-in for the app's own server (not reachable here), on LoopbackServer. It does the work on
 * what it is sent and on the data file it is given (quizserver.json in a data folder):
 *   {"tests": [{"name": ..., "questions": [...]}, ...],   the online tests it holds
 *    "daily": [{"id", "question", "option1".."option4", "ans_position", "category"}, ...],  the day's test
 *    "files": {"host/path": "file in the data folder", ...}}  pages and images served as given
 * Endpoints (form posts, or the JSON bodies of the older screens; replies are JSON lists, as
 * ApiInterface parses them):
 *   apps/appfeedback.php            keeps the feedback; [{"status":"success"}], or "failed" when empty
 *   apps/reportbug.php              keeps a report of a wrong question (older practice); [{"status":"success"}]
 *   apps/referrer.php               keeps the referrer; [{"status":"success"}]
 *   appgcm/gcmquiz/register.php     keeps the device's token; [{"isvalid":1}] ([{"isvalid":0}] without one)
 *   appgcm/gcmquiz/update.php       replaces a registered device's token; [{"isvalid":0}] for a device it never registered
 *   quiz/getquiz.php {type:"q"}     [{"testname": ...}] for each test of the data file
 *   quiz/showquiz.php?email&tname   the page of that test (404 for a test it does not hold), on quizapp.example
 *   usaquiz/api/post_page_gk.php    {action:"get_gk_daily_test"}: the "daily" rows of the data file, dated
 *                                   today (400 for another action); on quizapp.example, plain HTTP on port 80
 * The app reaches the endpoints through its base URL (QUIZ_BASE_URL, plain HTTP on loopback); the
 * older screens through the fixed hosts they name (OLD_API_HOST, OLD_GCM_HOST, OLD_QUIZ_HOST).
 */
package brinoria.quizserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.Reader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class QuizServer extends LoopbackServer {
  /** The host of the online quiz pages (WebViewActivity). */
  public static final String QUIZ_PAGE_HOST = "quizapp.example";
  /** The hosts the older screens name: feedback, reports and privacy; token registration; online tests. */
  public static final String OLD_API_HOST = "www.quizapp.example";
  public static final String OLD_GCM_HOST = "www.quizserver.example";
  public static final String OLD_QUIZ_HOST = "quiz.example";

  private final Map<String, List<String>> tests = new LinkedHashMap<>();
  private final List<Map<String, String>> feedback = Collections.synchronizedList(new ArrayList<>());
  private final List<Map<String, String>> referrers = Collections.synchronizedList(new ArrayList<>());
  private final Map<String, Map<String, String>> tokens = Collections.synchronizedMap(new LinkedHashMap<>());
  private final List<Map<String, String>> reports = Collections.synchronizedList(new ArrayList<>());
  private final JsonArray daily;

  /** Starts the server on the data folder: HTTP on the base URL's port and on 80, HTTPS on 443. */
  public static QuizServer start(Path dataDir) throws Exception {
    QuizServer server = new QuizServer(dataDir);
    URI base = URI.create(System.getenv().getOrDefault("QUIZ_BASE_URL", "http://127.0.0.1:8099/"));
    server.listenHttp(base.getPort());
    try {
      server.listenHttp(80);
      server.listenHttps(443);
    } catch (Exception e) {
      server.stop();
      throw e;
    }
    return server;
  }

  public QuizServer(Path dataDir) throws IOException {
    JsonObject data;
    try (Reader in = Files.newBufferedReader(dataDir.resolve("quizserver.json"), StandardCharsets.UTF_8)) {
      data = JsonParser.parseReader(in).getAsJsonObject();
    }
    for (JsonElement test : data.getAsJsonArray("tests")) {
      List<String> questions = new ArrayList<>();
      test.getAsJsonObject().getAsJsonArray("questions").forEach(q -> questions.add(q.getAsString()));
      tests.put(test.getAsJsonObject().get("name").getAsString(), questions);
    }
    for (Map.Entry<String, JsonElement> file : data.getAsJsonObject("files").entrySet()) {
      serve(file.getKey(), dataDir.resolve(file.getValue().getAsString()));
    }
    daily = data.getAsJsonArray("daily");
    String api = URI.create(System.getenv().getOrDefault("QUIZ_BASE_URL", "http://127.0.0.1:8099/")).getHost();
    handle(api, "/apps/appfeedback.php", this::feedback);
    handle(api, "/apps/referrer.php", this::referrer);
    handle(api, "/appgcm/gcmquiz/register.php", this::register);
    handle(api, "/appgcm/gcmquiz/update.php", this::update);
    handle(api, "/quiz/getquiz.php", this::getQuiz);
    handle(QUIZ_PAGE_HOST, "/quiz/showquiz.php", this::showQuiz);
    handle(QUIZ_PAGE_HOST, "/usaquiz/api/post_page_gk.php", this::dailyTest);
    handle(OLD_API_HOST, "/apps/appfeedback.php", this::feedback);
    handle(OLD_API_HOST, "/apps/reportbug.php", this::report);
    handle(OLD_GCM_HOST, "/appgcm/gcmquiz/register.php", this::register);
    handle(OLD_GCM_HOST, "/appgcm/gcmquiz/update.php", this::update);
    handle(OLD_QUIZ_HOST, "/quiz/getquiz.php", this::getQuiz);
    handle(OLD_QUIZ_HOST, "/quiz/showquiz.php", this::showQuiz);
  }

  /** The feedback kept so far (type, feedback decoded, email, vcode, model). */
  public List<Map<String, String>> feedback() {
    return new ArrayList<>(feedback);
  }

  /** The reports of wrong questions kept so far (remark decoded). */
  public List<Map<String, String>> reports() {
    return new ArrayList<>(reports);
  }

  public List<Map<String, String>> referrers() {
    return new ArrayList<>(referrers);
  }

  /** The registered devices (by their email field, the ANDROID_ID) and what they sent. */
  public Map<String, Map<String, String>> tokens() {
    return new LinkedHashMap<>(tokens);
  }

  private void feedback(HttpExchange exchange) throws IOException {
    Map<String, String> post = form(exchange);
    // The app URL-encodes the feedback text itself before posting it.
    String text = java.net.URLDecoder.decode(post.getOrDefault("feedback", ""), StandardCharsets.UTF_8).trim();
    if (text.isEmpty()) {
      json(exchange, List.of(Map.of("status", "failed", "message", "No feedback")));
      return;
    }
    post.put("feedback", text);
    feedback.add(post);
    json(exchange, List.of(Map.of("status", "success")));
  }

  private void report(HttpExchange exchange) throws IOException {
    Map<String, String> post = form(exchange);
    // Like the feedback, the remark is URL-encoded by the app before the form encodes it again.
    post.put("remark", java.net.URLDecoder.decode(post.getOrDefault("remark", ""), StandardCharsets.UTF_8));
    reports.add(post);
    json(exchange, List.of(Map.of("status", "success")));
  }

  private void dailyTest(HttpExchange exchange) throws IOException {
    if (!"get_gk_daily_test".equals(form(exchange).get("action"))) {
      reply(exchange, 400, "text/plain", "Unknown action".getBytes(StandardCharsets.UTF_8));
      return;
    }
    JsonArray rows = daily.deepCopy();
    rows.forEach(row -> row.getAsJsonObject().addProperty("date", LocalDate.now().toString()));
    reply(exchange, 200, "application/json", rows.toString().getBytes(StandardCharsets.UTF_8));
  }

  private void referrer(HttpExchange exchange) throws IOException {
    referrers.add(form(exchange));
    json(exchange, List.of(Map.of("status", "success")));
  }

  private void register(HttpExchange exchange) throws IOException {
    Map<String, String> post = form(exchange);
    boolean valid = !post.getOrDefault("regId", "").isEmpty() && !post.getOrDefault("email", "").isEmpty();
    if (valid) {
      tokens.put(post.get("email"), post);
    }
    json(exchange, List.of(Map.of("isvalid", valid ? 1 : 0)));
  }

  private void update(HttpExchange exchange) throws IOException {
    Map<String, String> post = form(exchange);
    // The older screens send the token as "regid".
    post.putIfAbsent("regId", post.getOrDefault("regid", ""));
    boolean valid = tokens.containsKey(post.getOrDefault("email", "")) && !post.getOrDefault("regId", "").isEmpty();
    if (valid) {
      tokens.put(post.get("email"), post);
    }
    json(exchange, List.of(Map.of("isvalid", valid ? 1 : 0)));
  }

  private void getQuiz(HttpExchange exchange) throws IOException {
    List<Map<String, String>> list = new ArrayList<>();
    if ("q".equals(form(exchange).get("type"))) {
      for (String name : tests.keySet()) {
        list.add(Map.of("testname", name));
      }
    }
    json(exchange, list);
  }

  private void showQuiz(HttpExchange exchange) throws IOException {
    Map<String, String> query = form(exchange);
    List<String> questions = tests.get(query.getOrDefault("tname", ""));
    if (questions == null) {
      reply(exchange, 404, "text/html; charset=utf-8", "<html><body>No such test</body></html>".getBytes(StandardCharsets.UTF_8));
      return;
    }
    StringBuilder page = new StringBuilder("<html><head><title>").append(escape(query.get("tname")))
        .append("</title></head><body><h1>").append(escape(query.get("tname"))).append("</h1><ol>");
    for (String question : questions) {
      page.append("<li>").append(escape(question)).append("</li>");
    }
    page.append("</ol><p>Player: ").append(escape(query.getOrDefault("email", ""))).append("</p></body></html>");
    reply(exchange, 200, "text/html; charset=utf-8", page.toString().getBytes(StandardCharsets.UTF_8));
  }

  private static void json(HttpExchange exchange, Object value) throws IOException {
    reply(exchange, 200, "application/json", new Gson().toJson(value).getBytes(StandardCharsets.UTF_8));
  }

  private static String escape(String text) {
    return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }
}
