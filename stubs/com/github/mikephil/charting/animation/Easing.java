package com.github.mikephil.charting.animation;

/** Stand-in for MPAndroidChart 2.x's Easing (not served here): the names of the easing curves. */
public class Easing {
  public enum EasingOption {
    EaseInOutQuad
  }
}
