package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (not served here): banner events; only failure ever comes. */
public abstract class AdListener {
  public void onAdLoaded() {}

  public void onAdFailedToLoad(LoadAdError error) {}
}
