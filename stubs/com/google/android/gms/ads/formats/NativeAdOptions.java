package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

/** Stand-in for the pre-20 Google Mobile Ads native-ad options (not served here). */
public final class NativeAdOptions {
  private NativeAdOptions() {}

  public static final class Builder {
    /** No native ad loads here, so its video options are not kept. */
    public Builder setVideoOptions(VideoOptions videoOptions) {
      return this;
    }

    public NativeAdOptions build() {
      return new NativeAdOptions();
    }
  }
}
