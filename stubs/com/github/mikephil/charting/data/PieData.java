package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.ValueFormatter;

import java.util.List;

/** Stand-in for MPAndroidChart 2.x's PieData (not served here): x-labels, one data set, value text style. */
public class PieData {
  private final List<String> xVals;
  private final PieDataSet dataSet;
  private ValueFormatter valueFormatter;
  private float valueTextSize = 13f;
  private int valueTextColor = 0xff000000;

  public PieData(List<String> xVals, PieDataSet dataSet) {
    this.xVals = xVals;
    this.dataSet = dataSet;
  }

  public List<String> getXVals() { return xVals; }
  public PieDataSet getDataSet() { return dataSet; }
  public ValueFormatter getValueFormatter() { return valueFormatter; }
  public void setValueFormatter(ValueFormatter f) { valueFormatter = f; }
  public void setValueTextSize(float size) { valueTextSize = size; }
  public void setValueTextColor(int color) { valueTextColor = color; }
}
