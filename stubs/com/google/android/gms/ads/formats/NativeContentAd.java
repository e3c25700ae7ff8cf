package com.google.android.gms.ads.formats;

import java.util.List;

/** Stand-in for the pre-20 Google Mobile Ads content ad (not served here; none ever loads). */
public abstract class NativeContentAd extends NativeAd {
  public abstract CharSequence getHeadline();

  public abstract CharSequence getBody();

  public abstract CharSequence getCallToAction();

  public abstract List<NativeAd.Image> getImages();

  public abstract NativeAd.Image getLogo();

  public interface OnContentAdLoadedListener {
    void onContentAdLoaded(NativeContentAd ad);
  }
}
