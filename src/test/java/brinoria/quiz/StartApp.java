package brinoria.quiz;

import android.app.Activity;
import android.app.Dialog;

import brinoria.quizserver.QuizServer;

import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start here (README: "Starting the app"): Robolectric is the Android host. It starts the
 * manifest's launcher activity, lets its timers run, follows the screens it opens, and prints which
 * screen it reached and what that screen shows.
 */
public final class StartApp {
  private StartApp() {}

  public static void main(String[] args) throws Exception {
    // The app's servers stand in on this machine (stubs/server), on the data given there.
    QuizServer server = QuizServer.start(Paths.get("stubs/server/data"));
    Result result = JUnitCore.runClasses(Launch.class);
    server.stop();
    for (Failure failure : result.getFailures()) {
      System.out.println("start failed: " + failure.getTrace());
    }
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  /** The launch itself, run in Robolectric's Android environment. */
  @RunWith(RobolectricTestRunner.class)
  @Config(qualifiers = AppDriver.PHONE)
  public static class Launch {
    @Test
    public void launch() throws Exception {
      AppDriver driver = new AppDriver();
      Activity screen = driver.launch();
      print(screen);
      for (Activity next = driver.follow(screen, Duration.ofSeconds(5)); next != null; next = driver.follow(screen, Duration.ofSeconds(5))) {
        screen = next;
        print(screen);
      }
      System.out.println("reached: " + screen.getClass().getName());
    }

    private static void print(Activity screen) {
      System.out.println("screen: " + screen.getClass().getName());
      for (String text : AppDriver.shownTexts(screen.getWindow())) {
        System.out.println("  shows: " + text.replace('\n', ' '));
      }
      Dialog dialog = ShadowDialog.getLatestDialog();
      if (dialog != null && dialog.isShowing()) {
        System.out.println("  dialog on top:");
        for (String text : AppDriver.shownTexts(dialog.getWindow())) {
          System.out.println("    shows: " + text.replace('\n', ' '));
        }
      }
    }
  }
}
