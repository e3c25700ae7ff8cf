package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;

/**
 * Stand-in for Firebase Cloud Messaging (not served here): the registration token. The push host
 * (a run or a test) sets it with {@link #setToken}; until then getToken fails with
 * SERVICE_NOT_AVAILABLE, as on a device without the messaging service.
 */
public class FirebaseMessaging {
  private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
  private static volatile String token;

  private FirebaseMessaging() {}

  public static FirebaseMessaging getInstance() {
    return INSTANCE;
  }

  /** Host side: the token the next getToken call answers with (null: none). */
  public static void setToken(String newToken) {
    token = newToken;
  }

  public Task<String> getToken() {
    String current = token;
    return current != null
        ? Tasks.forResult(current)
        : Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
  }

  /** Topics the app subscribed to (the push host may read them). */
  public static final java.util.Set<String> topics = new java.util.concurrent.CopyOnWriteArraySet<>();

  public Task<Void> subscribeToTopic(String topic) {
    topics.add(topic);
    return Tasks.forResult(null);
  }
}
