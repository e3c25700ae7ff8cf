package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for the pre-20 Google Mobile Ads app-install ad view (not served here). */
public class NativeAppInstallAdView extends NativeAdView {
  private View iconView, starRatingView;

  public NativeAppInstallAdView(Context context) {
    super(context);
  }

  public NativeAppInstallAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public View getIconView() { return iconView; }
  public void setIconView(View view) { iconView = view; }
  public View getStarRatingView() { return starRatingView; }
  public void setStarRatingView(View view) { starRatingView = view; }
  /** No native ad loads here, so no media plays in the view. */
  public void setMediaView(MediaView view) {}
}
