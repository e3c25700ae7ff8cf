package quiz.core;

import android.content.Context;

/**
 * The quiz screens' settings (HomeScreen.settings): the categories chosen ("social", "history",
 * "civics", "game", "cinema" at 1), "Category", and the "purchase" flag.
 */
public class SettingsStore {
	public static final String PREFS_NAME = "tamilquiz";

	/** A missing key reads as 0. */
	public int readInt(Context context, String key) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(key, 0);
	}

	/** True only when the flag was set to true. */
	public boolean hasFlag(Context context, String key) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(key, false);
	}
}
