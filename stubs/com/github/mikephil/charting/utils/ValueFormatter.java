package com.github.mikephil.charting.utils;

/** Stand-in for MPAndroidChart 2.x's ValueFormatter (not served here): the chart here draws no value labels. */
public interface ValueFormatter {
}
