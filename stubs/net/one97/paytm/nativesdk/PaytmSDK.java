package net.one97.paytm.nativesdk;

import android.content.Context;

/** Stand-in for the Paytm payments SDK (not served here): init does nothing, and no payment is ever made. */
public final class PaytmSDK {
  private PaytmSDK() {}

  public static void init(Context appContext) {}
}
