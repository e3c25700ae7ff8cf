package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.Highlight;

/** Stand-in for MPAndroidChart 2.x's value-selection listener (not served here). */
public interface OnChartValueSelectedListener {
  void onValueSelected(Entry e, int dataSetIndex, Highlight h);

  void onNothingSelected();
}
