package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (not served here): video settings of a native ad. */
public final class VideoOptions {
  private VideoOptions() {}

  public static final class Builder {
    /** No video plays here, muted or not. */
    public Builder setStartMuted(boolean startMuted) {
      return this;
    }

    public VideoOptions build() {
      return new VideoOptions();
    }
  }
}
