package com.google.firebase.messaging;

import android.content.SharedPreferences;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.security.SecureRandom;
import java.util.Base64;

/**
 * Stand-in for Firebase Cloud Messaging (not served here): the registration token. As the push
 * host does, it gives each install a token of its own, made at random on the first request and
 * kept in the app's private storage, so later requests get the same one.
 */
public class FirebaseMessaging {
  private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

  private FirebaseMessaging() {}

  public static FirebaseMessaging getInstance() {
    return INSTANCE;
  }

  public Task<String> getToken() {
    SharedPreferences store = FirebaseApp.getInstance().getApplicationContext()
        .getSharedPreferences("com.google.firebase.messaging", 0);
    String token = store.getString("token", null);
    if (token == null) {
      byte[] random = new byte[32];
      new SecureRandom().nextBytes(random);
      token = Base64.getUrlEncoder().withoutPadding().encodeToString(random);
      store.edit().putString("token", token).commit();
    }
    return Tasks.forResult(token);
  }

  public Task<Void> subscribeToTopic(String topic) {
    return Tasks.forResult(null);
  }
}
