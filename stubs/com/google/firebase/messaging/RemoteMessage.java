package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for Firebase Cloud Messaging (not served here): a push message, i.e. its data map. */
public class RemoteMessage {
  private final Map<String, String> data;

  public RemoteMessage(Map<String, String> data) {
    this.data = Collections.unmodifiableMap(new HashMap<>(data));
  }

  /** The sender; the stand-in host names none. */
  public String getFrom() {
    return null;
  }

  public Map<String, String> getData() {
    return data;
  }
}
