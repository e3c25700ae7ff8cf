package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart 2.x's PieDataSet (not served here): the entries and their colours.
 * The chart here draws no legend, gaps or selection, so the label and their sizes are not kept.
 */
public class PieDataSet {
  private final List<Entry> yVals;
  private List<Integer> colors = new ArrayList<>();

  public PieDataSet(List<Entry> yVals, String label) {
    this.yVals = yVals;
  }

  public List<Entry> getYVals() { return yVals; }
  public List<Integer> getColors() { return colors; }
  public void setColors(List<Integer> colors) { this.colors = colors; }
  public void setSliceSpace(float degrees) {}
  public void setSelectionShift(float shift) {}
}
