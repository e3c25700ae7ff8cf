package quiz.support;

import android.content.Context;

import quiz.core.SettingsStore;

/** The daily-test screen's settings (HomeScreen.prefs), in the same file as quiz.core's SettingsStore. */
public class PrefsStore {
	/** A missing key reads as 0. */
	public int getInt(Context context, String key) {
		return context.getSharedPreferences(SettingsStore.PREFS_NAME, Context.MODE_PRIVATE).getInt(key, 0);
	}

	/** A missing key reads as false. */
	public boolean getBoolean(Context context, String key) {
		return context.getSharedPreferences(SettingsStore.PREFS_NAME, Context.MODE_PRIVATE).getBoolean(key, false);
	}
}
