package com.github.mikephil.charting.utils;

import java.text.DecimalFormat;

/** Stand-in for MPAndroidChart 2.x's PercentFormatter (not served here): "12.5 %". */
public class PercentFormatter implements ValueFormatter {
  private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

  @Override
  public String getFormattedValue(float value) {
    return format.format(value) + " %";
  }
}
