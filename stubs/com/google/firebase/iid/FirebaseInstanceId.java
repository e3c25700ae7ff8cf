package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Stand-in for the old Firebase Instance ID API (not served here): the registration token, the
 * same one the FirebaseMessaging stand-in holds (null until the push host sets one).
 */
public class FirebaseInstanceId {
  private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

  private FirebaseInstanceId() {}

  public static FirebaseInstanceId getInstance() {
    return INSTANCE;
  }

  public String getToken() {
    Task<String> task = FirebaseMessaging.getInstance().getToken();
    return task.isSuccessful() ? task.getResult() : null;
  }
}
