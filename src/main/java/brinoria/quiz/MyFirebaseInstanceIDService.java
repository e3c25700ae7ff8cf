/*
 * Runs when Firebase issues a new instance ID token. onTokenRefresh fetches the token and stores
 * it under "regId" in the "ah_firebase" preferences. sendRegistrationToServer then saves it again
 * as "token", posts it with the device id through ServerUtilities.gcmpost, and records the current
 * version code under "fcm_update". Last, it sends a local "registrationComplete" broadcast
 * carrying the token, so receivers in this process can react.
 */
package brinoria.quiz;

import android.content.Intent;
import android.content.SharedPreferences;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = MyFirebaseInstanceIDService.class.getSimpleName();

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        storeRegIdInPref(refreshedToken);
        sendRegistrationToServer(refreshedToken);

        Intent registrationComplete = new Intent("registrationComplete");
        registrationComplete.putExtra("token", refreshedToken);
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }

    private void sendRegistrationToServer(final String token) {

        Log.e(TAG, "sendRegistrationToServer");
        System.out.println("sendRegistrationToServer");

        SharedPreference sp = new SharedPreference();
        sp.putString(this, "token", token);


        ServerUtilities.gcmpost(token, Utils.android_id1(this), "3.8", 35, MyFirebaseInstanceIDService.this);

        sp.putInt(this, "fcm_update", Utils.versioncode_get(this));
    }

    private void storeRegIdInPref(String token) {
        // Mode 0 is MODE_PRIVATE. commit() writes synchronously before returning.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("ah_firebase", 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("regId", token);
        editor.commit();
    }
}
