package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/** Stand-in for the pre-20 Google Mobile Ads native ad (not served here; none ever loads). */
public abstract class NativeAd {
  public abstract static class Image {
    public abstract Drawable getDrawable();
  }
}
