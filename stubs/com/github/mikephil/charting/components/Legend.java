package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's chart legend (not served here): only whether it is shown. */
public class Legend {
  private boolean enabled = true;

  public boolean isEnabled() { return enabled; }
  public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
