package com.github.mikephil.charting.utils;

/** Stand-in for MPAndroidChart 2.x's Highlight (not served here): which value is highlighted. */
public class Highlight {
  /** The chart here draws no highlight, so the highlighted value is not kept. */
  public Highlight(int xIndex, int dataSetIndex) {}
}
