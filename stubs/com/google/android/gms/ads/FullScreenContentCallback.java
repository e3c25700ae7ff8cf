package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (not served here): full-screen ad events (none come: no ad shows). */
public abstract class FullScreenContentCallback {
  public void onAdDismissedFullScreenContent() {}

  public void onAdFailedToShowFullScreenContent(AdError error) {}

  public void onAdShowedFullScreenContent() {}

  public void onAdImpression() {}

  public void onAdClicked() {}
}
