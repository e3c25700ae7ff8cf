package pdfstore.lib.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The PDF store's settings: file "pdfstore_lib_pref", every key stored with the prefix
 * "PDF_STORE_LIB_". A missing string reads as "", a missing number as 0.
 */
public class SharedPreference {
    public static final String PREFS_NAME = "pdfstore_lib_pref";
    public static final String KEY_PREFIX = "PDF_STORE_LIB_";

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getString(Context context, String key) {
        return prefs(context).getString(KEY_PREFIX + key, "");
    }

    public void putString(Context context, String key, String value) {
        prefs(context).edit().putString(KEY_PREFIX + key, value).apply();
    }

    public int getInt(Context context, String key) {
        return prefs(context).getInt(KEY_PREFIX + key, 0);
    }

    public void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(KEY_PREFIX + key, value).apply();
    }
}
