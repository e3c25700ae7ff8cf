package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

/** Stand-in for the pre-20 Google Mobile Ads app-install ad (not served here; none ever loads). */
public abstract class NativeAppInstallAd extends NativeAd {
  public abstract CharSequence getHeadline();

  public abstract CharSequence getBody();

  public abstract CharSequence getCallToAction();

  public abstract NativeAd.Image getIcon();

  public abstract Double getStarRating();

  public abstract VideoController getVideoController();

  public interface OnAppInstallAdLoadedListener {
    void onAppInstallAdLoaded(NativeAppInstallAd ad);
  }
}
