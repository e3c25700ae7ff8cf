package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for the pre-20 Google Mobile Ads content ad view (not served here). */
public class NativeContentAdView extends NativeAdView {
  private View imageView;

  public NativeContentAdView(Context context) {
    super(context);
  }

  public NativeContentAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public View getImageView() { return imageView; }
  public void setImageView(View view) { imageView = view; }
}
