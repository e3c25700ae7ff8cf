package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for Google Mobile Ads (not served here): a full-screen ad. load never makes one; it
 * answers later on the main thread through the callback: onAdFailedToLoad, no ad here.
 */
public abstract class InterstitialAd {
  public static void load(Context context, String adUnitId, AdRequest request,
      InterstitialAdLoadCallback callback) {
    // Code 3 is "no fill": there is no ad to serve.
    new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(
        new LoadAdError(3, "No ad here: Google Mobile Ads is a stand-in that loads no ads",
            "com.google.android.gms.ads")));
  }

  public abstract FullScreenContentCallback getFullScreenContentCallback();

  public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

  public abstract void show(Activity activity);
}
