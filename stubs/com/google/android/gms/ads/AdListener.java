package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (not served here): banner events; only failure ever comes. */
public abstract class AdListener {
  public void onAdLoaded() {}

  /** Forwards to the older onAdFailedToLoad(int) that pre-20 callers override. */
  public void onAdFailedToLoad(LoadAdError error) {
    onAdFailedToLoad(error.getCode());
  }

  /** The pre-20 form: the error code only. */
  public void onAdFailedToLoad(int errorCode) {}

  public void onAdClosed() {}
}
