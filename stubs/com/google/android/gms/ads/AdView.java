package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Stand-in for Google Mobile Ads (not served here): a banner view that stays empty. loadAd loads
 * nothing and, like a real load, answers later on the main thread: onAdFailedToLoad, no ad here.
 */
public class AdView extends FrameLayout {
  private AdSize adSize;
  private String adUnitId;
  private AdListener adListener;

  public AdView(Context context) {
    super(context);
  }

  public AdSize getAdSize() {
    return adSize;
  }

  public void setAdSize(AdSize adSize) {
    this.adSize = adSize;
  }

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

  /** A destroyed banner answers no load that is still on its way. */
  public void destroy() {
    adListener = null;
  }

  public void loadAd(AdRequest request) {
    // Posted, so a listener set right after loadAd (as the callers do) still hears the answer.
    new Handler(Looper.getMainLooper()).post(() -> {
      if (adListener != null) {
        // Code 3 is "no fill": there is no ad to serve.
        adListener.onAdFailedToLoad(new LoadAdError(3,
            "No ad here: Google Mobile Ads is a stand-in that loads no ads", "com.google.android.gms.ads"));
      }
    });
  }
}
