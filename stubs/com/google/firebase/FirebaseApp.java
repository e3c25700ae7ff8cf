package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for Firebase (not served here): the app object that initializeApp returns, one per
 * process, that is, per Application.
 */
public class FirebaseApp {
  private static FirebaseApp instance;
  private final Context context;

  private FirebaseApp(Context context) {
    this.context = context;
  }

  public static synchronized FirebaseApp initializeApp(Context context) {
    if (instance == null || instance.context != context.getApplicationContext()) {
      instance = new FirebaseApp(context.getApplicationContext());
    }
    return instance;
  }

  public static synchronized FirebaseApp getInstance() {
    if (instance == null) {
      throw new IllegalStateException("FirebaseApp is not initialized");
    }
    return instance;
  }

  public Context getApplicationContext() {
    return context;
  }
}
