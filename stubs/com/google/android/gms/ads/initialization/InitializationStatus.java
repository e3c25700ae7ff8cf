package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads (not served here): the start-up status (no ad networks here). */
public interface InitializationStatus {}
