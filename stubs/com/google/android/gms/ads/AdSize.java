package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (not served here): a banner size, width x height in dp. */
public final class AdSize {
  public static final AdSize BANNER = new AdSize(320, 50);
  public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
  /** Full screen width (-1) by an automatic height (-2). */
  public static final AdSize SMART_BANNER = new AdSize(-1, -2);

  private final int width;
  private final int height;

  public AdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  @Override
  public String toString() {
    return width + "x" + height;
  }
}
