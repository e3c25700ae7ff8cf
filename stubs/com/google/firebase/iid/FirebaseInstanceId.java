package com.google.firebase.iid;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Stand-in for the old Firebase Instance ID API (not served here): the registration token, the
 * same one the FirebaseMessaging stand-in gives this install.
 */
public class FirebaseInstanceId {
  private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

  private FirebaseInstanceId() {}

  public static FirebaseInstanceId getInstance() {
    return INSTANCE;
  }

  public String getToken() {
    return FirebaseMessaging.getInstance().getToken().getResult();
  }
}
