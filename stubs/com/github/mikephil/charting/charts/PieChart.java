package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's PieChart (not served here): a plain view. It keeps the settings
 * the app gives it and draws the data set's slices (each entry's share of the total, in the set's
 * colours) with the hole and centre text; no animation, touch, legend, labels or description.
 */
public class PieChart extends View {
  private PieData data;
  private final Legend legend = new Legend();
  private boolean drawHole = true;
  private boolean drawCenterText = true;
  private boolean rotationEnabled = true;
  private CharSequence centerText = "";
  private int centerTextColor = 0xff000000;
  private float centerTextSize = 12f;
  private int holeColor = 0xffffffff;
  private float holeRadius = 50f;
  private float transparentCircleRadius = 55f;
  private float rotationAngle = 270f;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public PieChart(Context context) {
    super(context);
  }

  public PieChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PieData getData() { return data; }
  public void setData(PieData data) { this.data = data; invalidate(); }
  public Legend getLegend() { return legend; }
  /** No animation here: the chart is drawn at once. */
  public void animateXY(int durationMillisX, int durationMillisY) { invalidate(); }
  /** No value labels here. */
  public void setUsePercentValues(boolean enabled) {}
  public boolean isDrawHoleEnabled() { return drawHole; }
  public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; }
  /** No description here. */
  public void setDescription(String desc) {}
  public void setCenterText(CharSequence text) { centerText = text == null ? "" : text; }
  public void setCenterTextColor(int color) { centerTextColor = color; }
  public void setCenterTextSize(float sizeDp) { centerTextSize = sizeDp; }
  public void setHoleColor(int color) { holeColor = color; }
  public float getHoleRadius() { return holeRadius; }
  public void setHoleRadius(float percent) { holeRadius = percent; }
  public float getTransparentCircleRadius() { return transparentCircleRadius; }
  public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; }
  public void setDrawCenterText(boolean enabled) { drawCenterText = enabled; }
  public float getRotationAngle() { return rotationAngle; }
  public void setRotationAngle(float angle) { rotationAngle = angle; }
  public boolean isRotationEnabled() { return rotationEnabled; }
  public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }
  /** No slice labels here. */
  public void setDrawSliceText(boolean enabled) {}
  // 2.0.x members the older Questions screen sets (no touch handling, transparent circle or
  // highlight here).
  public void setDragDecelerationFrictionCoef(float coef) {}
  /** A transparent hole: the hole colour becomes 0 (no paint). */
  public void setHoleColorTransparent(boolean transparent) { if (transparent) holeColor = 0; }
  public void setTransparentCircleColor(int color) {}
  /** No animation here: the chart is drawn at once. */
  public void animateY(int durationMillis, com.github.mikephil.charting.animation.Easing.EasingOption easing) { invalidate(); }
  public void highlightValues(com.github.mikephil.charting.utils.Highlight[] highs) {}

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (data == null || data.getDataSet() == null) return;
    List<Entry> entries = data.getDataSet().getYVals();
    List<Integer> colors = data.getDataSet().getColors();
    float total = 0;
    for (Entry e : entries) total += e.getVal();
    if (total <= 0) return;
    float size = Math.min(getWidth(), getHeight());
    RectF oval = new RectF((getWidth() - size) / 2, (getHeight() - size) / 2,
        (getWidth() + size) / 2, (getHeight() + size) / 2);
    float angle = rotationAngle;
    for (int i = 0; i < entries.size(); i++) {
      float sweep = 360f * entries.get(i).getVal() / total;
      paint.setColor(colors.isEmpty() ? 0xff888888 : colors.get(i % colors.size()));
      canvas.drawArc(oval, angle, sweep, true, paint);
      angle += sweep;
    }
    if (drawHole) {
      paint.setColor(holeColor);
      canvas.drawCircle(oval.centerX(), oval.centerY(), size / 2 * holeRadius / 100f, paint);
    }
    if (drawCenterText && centerText.length() > 0) {
      paint.setColor(centerTextColor);
      paint.setTextSize(centerTextSize * getResources().getDisplayMetrics().density);
      paint.setTextAlign(Paint.Align.CENTER);
      canvas.drawText(centerText.toString(), oval.centerX(), oval.centerY(), paint);
    }
  }
}
