/* Stand-in for the app's JNI library "native-lib" (not in the source tree). It returns the values
 * of settings (environment variables) for SecureConstants, never the app's hidden strings:
 * QUIZ_BASE_URL (server base URL) and QUIZ_PRIVACY_POLICY_URL. */
#include <jni.h>
#include <stdlib.h>

static jstring setting(JNIEnv *env, const char *name) {
  const char *v = getenv(name);
  return (*env)->NewStringUTF(env, v ? v : "");
}

JNIEXPORT jstring JNICALL Java_brinoria_quiz_supports_SecureConstants_getBaseUrl(JNIEnv *env, jclass c) {
  return setting(env, "QUIZ_BASE_URL");
}

JNIEXPORT jstring JNICALL Java_brinoria_quiz_supports_SecureConstants_getPrivacyPolicyUrl(JNIEnv *env, jclass c) {
  return setting(env, "QUIZ_PRIVACY_POLICY_URL");
}
