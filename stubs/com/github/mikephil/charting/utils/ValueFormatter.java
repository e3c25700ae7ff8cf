package com.github.mikephil.charting.utils;

/** Stand-in for MPAndroidChart 2.x's ValueFormatter (not served here): turns a value into its label. */
public interface ValueFormatter {
  String getFormattedValue(float value);
}
