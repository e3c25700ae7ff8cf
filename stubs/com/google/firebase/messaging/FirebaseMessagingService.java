package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Cloud Messaging (not served here): the service the push host delivers to.
 * A run feeds it by starting the service: an intent with action {@link #ACTION_NEW_TOKEN} and a
 * "token" extra gives onNewToken; any other intent is a message whose string extras are its data
 * (onMessageReceived). As with the real host, delivery runs off the main thread.
 */
public class FirebaseMessagingService extends Service {
  public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

  public void onMessageReceived(RemoteMessage message) {}

  public void onNewToken(String token) {}

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    new Thread(() -> {
      if (intent != null) {
        if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
          onNewToken(intent.getStringExtra("token"));
        } else {
          Map<String, String> data = new HashMap<>();
          Bundle extras = intent.getExtras();
          if (extras != null) {
            for (String key : extras.keySet()) {
              data.put(key, String.valueOf(extras.get(key)));
            }
          }
          onMessageReceived(new RemoteMessage(data));
        }
      }
      stopSelf(startId);
    }).start();
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
