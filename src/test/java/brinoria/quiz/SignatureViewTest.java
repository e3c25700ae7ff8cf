package brinoria.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import brinoria.quiz.custom_views.signatureview.SignatureView;
import brinoria.quiz.databinding.ActivityNotesBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignatureViewTest {

  @Test
  public void theNotesPadDrawsWhatAFingerTracesAndClears() {
    ContextThemeWrapper themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_GKQuizKotlin);
    SignatureView pad = ActivityNotesBinding.inflate(LayoutInflater.from(themed)).signatureView;
    pad.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
    pad.layout(0, 0, 200, 200);
    assertEquals(0, inkPixels(pad));

    long t = SystemClock.uptimeMillis();
    touch(pad, MotionEvent.ACTION_DOWN, 20, 20, t);
    touch(pad, MotionEvent.ACTION_MOVE, 100, 100, t + 50);
    touch(pad, MotionEvent.ACTION_MOVE, 180, 40, t + 100);
    touch(pad, MotionEvent.ACTION_UP, 180, 40, t + 120);
    assertTrue(inkPixels(pad) > 200);

    pad.clear();
    assertEquals(0, inkPixels(pad));
  }

  private static void touch(View view, int action, float x, float y, long time) {
    MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
    view.dispatchTouchEvent(event);
    event.recycle();
  }

  private static int inkPixels(View view) {
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    int ink = 0;
    for (int x = 0; x < bitmap.getWidth(); x++) {
      for (int y = 0; y < bitmap.getHeight(); y++) {
        if (Color.red(bitmap.getPixel(x, y)) < 128) { // black pen on the white pad
          ink++;
        }
      }
    }
    return ink;
  }
}
