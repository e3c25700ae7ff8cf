package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the pre-20 Google Mobile Ads interstitial (not served here): loadAd never loads an
 * ad; like a network request it answers a second later on the main thread, onAdFailedToLoad, no
 * ad here. isLoaded stays false, so show has nothing to show.
 */
public class InterstitialAd {
  private String adUnitId;
  private AdListener adListener;

  public InterstitialAd(Context context) {}

  public String getAdUnitId() {
    return adUnitId;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public AdListener getAdListener() {
    return adListener;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  public void loadAd(AdRequest request) {
    new Handler(Looper.getMainLooper()).postDelayed(() -> {
      if (adListener != null) {
        // Code 3 is "no fill": there is no ad to serve.
        adListener.onAdFailedToLoad(new LoadAdError(3,
            "No ad here: Google Mobile Ads is a stand-in that loads no ads", "com.google.android.gms.ads"));
      }
    }, 1000);
  }

  public boolean isLoaded() {
    return false;
  }

  public void show() {}
}
