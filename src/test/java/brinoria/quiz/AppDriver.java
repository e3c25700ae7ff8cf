package brinoria.quiz;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import brinoria.quiz.activity.MainHomeActivity;
import brinoria.quiz.sharedpreference.SharedPreference;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Drives the app under Robolectric as Android would: the launcher entry of the manifest, then each
 * activity the current one starts, with the main looper's clock and background work let run.
 */
public final class AppDriver {
  /** A phone screen tall enough for the home grid (Robolectric's default is 320x470 dp). */
  public static final String PHONE = "w411dp-h914dp";

  private final Application app = RuntimeEnvironment.getApplication();
  private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

  public AppDriver() {
    // A device always has an ANDROID_ID; Robolectric's settings start without one.
    Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "3f1c2a9b7d4e5f60");
    // The stand-in servers' trust store (javax.net.ssl.trustStore) must exist before the JVM's first
    // HTTPS use: the default SSL context is made then and keeps what it read for the whole run.
    try {
      brinoria.quizserver.LoopbackServer.makeKeys();
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  /** Starts the activity that the manifest's ACTION_MAIN / CATEGORY_LAUNCHER entry names. */
  public Activity launch() throws Exception {
    Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
    ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
    main.setClassName(info.activityInfo.packageName, info.activityInfo.name);
    return start(main);
  }

  /** Home as a returning user reaches it from the launcher: terms agreed, permission asked, old notifications moved. */
  public MainHomeActivity home() throws Exception {
    SharedPreference.INSTANCE.putInt(app, "firstTermsCondition", 1);
    SharedPreference.INSTANCE.putInt(app, "permission", 1);
    SharedPreference.INSTANCE.putInt(app, "db_move", 1);
    return (MainHomeActivity) follow(launch(), Duration.ofSeconds(3));
  }

  /** Starts the activity an intent names, taking it through create, start, resume and visible. */
  @SuppressWarnings("unchecked")
  public Activity start(Intent intent) throws Exception {
    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
    started.add(controller);
    settle(Duration.ZERO);
    return controller.get();
  }

  /** Lets the main looper's clock run for a while, giving background threads time to post back. */
  public void settle(Duration time) throws InterruptedException {
    long steps = Math.max(1, time.toMillis() / 100);
    for (long i = 0; i < steps; i++) {
      ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
      Thread.sleep(5);
    }
    for (int i = 0; i < 20; i++) {
      Thread.sleep(10);
      ShadowLooper.idleMainLooper();
    }
  }

  /** Lets the looper run until `done` holds (up to 10 s of looper time); fails if it never does. */
  public void until(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
      settle(Duration.ofMillis(100));
    }
    assertTrue("timed out", done.getAsBoolean());
  }

  /** What a browser gets at the address (the WebViews here do not load pages). */
  public static String fetch(String address) throws IOException {
    try (InputStream in = new URL(address.replace(" ", "%20")).openStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  /** The next activity that `from` started, or null, let run up to `wait` of looper time. */
  public Intent nextStarted(Activity from, Duration wait) throws InterruptedException {
    long steps = Math.max(1, wait.toMillis() / 100);
    for (long i = 0; i < steps; i++) {
      Intent next = shadowOf(from).getNextStartedActivity();
      if (next != null) {
        return next;
      }
      settle(Duration.ofMillis(100));
    }
    return shadowOf(from).getNextStartedActivity();
  }

  /** Starts the activity that `from` starts within `wait`, as Android would; null if it starts none. */
  public Activity follow(Activity from, Duration wait) throws Exception {
    Intent next = nextStarted(from, wait);
    if (next == null) {
      return null;
    }
    if (next.getComponent() == null) {
      next.setComponent(next.resolveActivity(app.getPackageManager()));
    }
    return start(next);
  }

  /** The texts that a window shows now, top to bottom, visible views only. */
  public static List<String> shownTexts(Window window) {
    List<String> texts = new ArrayList<>();
    collect(window.getDecorView(), texts);
    return texts;
  }

  /** Clicks the shown text's nearest ancestor that takes clicks, as a finger on that text would. */
  public static void clickText(Window window, String text) {
    View view = find(window.getDecorView(), text);
    if (view == null) {
      throw new AssertionError("no \"" + text + "\" among " + shownTexts(window));
    }
    while (!view.hasOnClickListeners()) {
      view = (View) view.getParent();
    }
    view.performClick();
  }

  private static View find(View view, String text) {
    if (view.getVisibility() != View.VISIBLE) {
      return null;
    }
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = find(group.getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private static void collect(View view, List<String> texts) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      if (text != null && text.toString().trim().length() > 0) {
        texts.add(text.toString().trim());
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collect(group.getChildAt(i), texts);
      }
    }
  }
}
