package com.github.mikephil.charting.utils;

/** Stand-in for MPAndroidChart 2.x's Highlight (not served here): which value is highlighted. */
public class Highlight {
  private final int xIndex;
  private final int dataSetIndex;

  public Highlight(int xIndex, int dataSetIndex) {
    this.xIndex = xIndex;
    this.dataSetIndex = dataSetIndex;
  }

  public int getXIndex() { return xIndex; }
  public int getDataSetIndex() { return dataSetIndex; }
}
