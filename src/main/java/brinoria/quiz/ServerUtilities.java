/*
 * Sends app and device details to a quiz server and stores the server's validity flag in local
 * preferences. Each method builds a JSONObject, posts it with HttpHandler.makeServiceCall and
 * parses the reply as a JSON array. gcmpost registers and sends screen metrics that were read back
 * from SharedPreference. gcmupdate sends only the version and ids. Both methods write the reply
 * into the same static fields, so each call overwrites what the previous one left there.
 */
package brinoria.quiz;

import android.content.Context;
import android.net.ParseException;
import android.os.Build;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ServerUtilities {
	/**
	 * Holds the parsed reply of the most recent call from either method. It is replaced on every
	 * non-null response.
	 */
	static private JSONArray jArray;
	/**
	 * Raw reply text of the most recent call. It stays null when makeServiceCall returns null.
	 */
	static private String result;

	static void gcmpost(final String regid,final String userEmail,final String versionName, final int versionCode, final Context context) {
		final SharedPreference pref = new SharedPreference();
		final HttpHandler jsonParser = new HttpHandler();
		JSONObject json = new JSONObject();
		try {
			json.put("email", userEmail);
			json.put("regId", regid);
			json.put("vname", versionName);
			// The int is turned into text by concatenation, so a versionCode of 12 is sent as
			// "12".
			json.put("vcode", "" + versionCode);
			json.put("andver", Build.VERSION.RELEASE);
			json.put("sw", "" + context.getResources().getString(R.string.screen_identification));
			// These metrics are read back as strings that other code stored earlier in
			// SharedPreference.
			json.put("asw", pref.getString(context, "smallestWidth"));
			json.put("w", pref.getString(context, "widthPixels"));
			json.put("h", pref.getString(context, "heightPixels"));
			json.put("d", pref.getString(context, "density"));
		} catch (JSONException e) {
			// The exception is only printed, so the request is still sent with whatever fields
			// were already added.
			e.printStackTrace();
		}
		result = jsonParser.makeServiceCall(
				"https://www.quizserver.example/appgcm/gcmquiz/register.php", json);
		System.out.println("response : " + result);
		try {
			System.out.println("ERROR----" + result);
			// With no response, nothing is written to preferences.
			if (result == null) {
				System.out.println("ERROR----" + result + "1");
			} else {
				System.out.println("ERROR----" + result + "2");
				// The reply must be a JSON array. An object or other text throws a JSONException,
				// which is caught below, and the preferences stay untouched.
				jArray = new JSONArray(result);
				System.out.println("result---/" + result);
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject e = jArray.getJSONObject(i);
					// Each element overwrites "isvalid", so the last one wins:
					// [{"isvalid":1},{"isvalid":0}] stores 0. "vcode" is stored as the constant
					// 35, whatever versionCode was sent.
					pref.putInt(context, "isvalid", e.getInt("isvalid"));
					pref.putInt(context, "vcode", 35);
				}
			}
		} catch (JSONException e1) {
			System.out.println("ERROR----" + result + "3");
		} catch (ParseException e1) {
			System.out.println("ERROR----" + result + "4");
		}
	}

	static void gcmupdate(final Context context, final String versionName,
			final int versionCode, final String regid) {
		final SharedPreference pref = new SharedPreference();
		final HttpHandler jsonParser = new HttpHandler();
		JSONObject json = new JSONObject();
		try {
			json.put("vname", versionName);
			json.put("vcode", Integer.toString(versionCode));
			// The "email" field carries the value returned by Utils.android_id1. The id key here
			// is "regid", while gcmpost uses "regId".
			json.put("email", "" + Utils.android_id1(context));
			json.put("regid", regid);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		result = jsonParser
				.makeServiceCall(
						"https://www.quizserver.example/appgcm/gcmquiz/update.php",
						json);

		System.out.println("response : " + result);
		try {
			System.out.println("ERROR----" + result);
			if (result == null) {
				System.out.println("ERROR----" + result + "1");
			} else {
				System.out.println("ERROR----" + result + "2");
				// The reply handling is the same as in gcmpost: a non-array reply is caught as a
				// JSONException, and the last element's "isvalid" is the one kept.
				jArray = new JSONArray(result);
				System.out.println("result---/" + result);
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject e = jArray.getJSONObject(i);
					pref.putInt(context, "isvalid", e.getInt("isvalid"));
					pref.putInt(context, "vcode", 35);
				}
			}
		} catch (JSONException e1) {
			System.out.println("ERROR----" + result + "3");
		} catch (ParseException e1) {
			System.out.println("ERROR----" + result + "4");
		}
	}

}
