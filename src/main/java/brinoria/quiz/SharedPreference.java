package brinoria.quiz;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small key/value store of the older screens (Utils, ServerUtilities, HomeScreen): the preferences
 * file "" that HomeScreen writes through mPreferences.
 */
public class SharedPreference {

	public static final String PREFS_NAME = "";

	private SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public void putString(Context context, String key, String value) {
		prefs(context).edit().putString(key, value).commit();
	}

	/** A missing key reads as "". */
	public String getString(Context context, String key) {
		return prefs(context).getString(key, "");
	}

	public void putInt(Context context, String key, int value) {
		prefs(context).edit().putInt(key, value).commit();
	}

	/** A missing key reads as 0. */
	public int getInt(Context context, String key) {
		return prefs(context).getInt(key, 0);
	}
}
