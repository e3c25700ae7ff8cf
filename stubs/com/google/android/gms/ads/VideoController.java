package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (not served here): the video of a native ad (never one here). */
public final class VideoController {
  private VideoLifecycleCallbacks callbacks;

  public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    this.callbacks = callbacks;
  }

  public boolean hasVideoContent() {
    return false;
  }

  public abstract static class VideoLifecycleCallbacks {
    public void onVideoEnd() {}
  }
}
