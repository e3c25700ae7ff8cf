package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Facebook Audience Network (not served here): a full-screen ad that never loads.
 * The callers set no ad listener, so there is no one to tell; isAdLoaded stays false.
 */
public class InterstitialAd {
  public InterstitialAd(Context context, String placementId) {}

  public void loadAd() {}

  public boolean isAdLoaded() {
    return false;
  }

  public boolean show() {
    return false;
  }
}
