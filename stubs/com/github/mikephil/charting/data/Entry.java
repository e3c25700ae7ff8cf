package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart 2.x's Entry (not served here): a value at an x-index. */
public class Entry {
  private final float val;

  /** The x-index is the entry's place in its data set, which is how the chart draws it. */
  public Entry(float val, int xIndex) {
    this.val = val;
  }

  public float getVal() { return val; }
}
