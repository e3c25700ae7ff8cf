package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for MPAndroidChart 2.x's PieDataSet (not served here): the entries, a label, colours. */
public class PieDataSet {
  private final List<Entry> yVals;
  private final String label;
  private List<Integer> colors = new ArrayList<>();

  public PieDataSet(List<Entry> yVals, String label) {
    this.yVals = yVals;
    this.label = label;
  }

  public List<Entry> getYVals() { return yVals; }
  public String getLabel() { return label; }
  public List<Integer> getColors() { return colors; }
  public void setColors(List<Integer> colors) { this.colors = colors; }
  private float sliceSpace;
  private float selectionShift = 12f;
  public void setSliceSpace(float degrees) { sliceSpace = degrees; }
  public float getSliceSpace() { return sliceSpace; }
  public void setSelectionShift(float shift) { selectionShift = shift; }
}
