package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.ValueFormatter;

import java.util.List;

/**
 * Stand-in for MPAndroidChart 2.x's PieData (not served here): one data set. The chart here draws
 * no labels or values, so their texts and style are not kept.
 */
public class PieData {
  private final PieDataSet dataSet;

  public PieData(List<String> xVals, PieDataSet dataSet) {
    this.dataSet = dataSet;
  }

  public PieDataSet getDataSet() { return dataSet; }
  public void setValueFormatter(ValueFormatter f) {}
  public void setValueTextSize(float size) {}
  public void setValueTextColor(int color) {}
}
