/*
 * Static helpers that read and write single typed values in one app-private SharedPreferences
 * file, opening it by the same name on every call. Each put method writes one key and commits it
 * synchronously. Each get method returns a fixed default when the key is absent, and several
 * getters differ only in that default or in a constant added to the stored number. Callers supply
 * the keys, so the pairing of setter and getter is decided outside this object. Reading a key
 * through a getter of a different type throws ClassCastException.
 */
package brinoria.quiz.sharedpreference

import android.content.Context

object SharedPreference {
    /**
     * Every method uses this one name, so all keys share one preferences file, and two methods
     * given the same key see the same entry.
     */
    private const val sharedPrefFile = ""

    fun putString(context: Context, keyValue: String, dataValue: String) {

        val sharedPreferences = context.getSharedPreferences(
            sharedPrefFile,
            Context.MODE_PRIVATE
        )

        val editor = sharedPreferences.edit()
        editor.putString(keyValue, dataValue)
        // commit writes on the calling thread, so the value is stored by the time putString
        // returns.
        editor.commit()
    }

    fun getString(context: Context, keyValue: String): String {

        val sharedPreferences = context.getSharedPreferences(
            sharedPrefFile,
            Context.MODE_PRIVATE
        )

        // The !! holds for a missing key, because getString then returns the non-null default
        // passed in.
        return sharedPreferences.getString(keyValue, "")!!

    }

    fun getStringDailyTest(context: Context, keyValue: String): String {

        val sharedPreferences = context.getSharedPreferences(
            sharedPrefFile,
            Context.MODE_PRIVATE
        )

        // This lookup matches getString except for the fallback, so an unset key reads as "10".
        return sharedPreferences.getString(keyValue, "10")!!

    }
    fun getStringMorningTestHour(context: Context, keyValue: String): String {

        val sharedPreferences = context.getSharedPreferences(
            sharedPrefFile,
            Context.MODE_PRIVATE
        )

        // The defaults are two-character strings, so with neither key set the morning pair reads
        // as "08" and "00", and the evening pair below reads as "20" and "00".
        return sharedPreferences.getString(keyValue, "08")!!

    }
    fun getStringMorningTestMinutes(context: Context, keyValue: String): String {

        val sharedPreferences = context.getSharedPreferences(
            sharedPrefFile,
            Context.MODE_PRIVATE
        )

        return sharedPreferences.getString(keyValue, "00")!!

    }
    fun getStringEveningTestHour(context: Context, keyValue: String): String {

        val sharedPreferences = context.getSharedPreferences(
            sharedPrefFile,
            Context.MODE_PRIVATE
        )

        return sharedPreferences.getString(keyValue, "20")!!

    }
    fun getStringEveningTestMinutes(context: Context, keyValue: String): String {

        val sharedPreferences = context.getSharedPreferences(
            sharedPrefFile,
            Context.MODE_PRIVATE
        )

        return sharedPreferences.getString(keyValue, "00")!!

    }

    fun putInt(context: Context, keyValue: String, dataValue: Int) {

        val sharedPreferences = context.getSharedPreferences(
            sharedPrefFile,
            Context.MODE_PRIVATE
        )

        val editor = sharedPreferences.edit()
        // The value is stored as an Int, so the key must be read back through one of the Int
        // getters, not getLong.
        editor.putInt(keyValue, dataValue)
        editor.commit()
    }

    fun getInt(context: Context, keyValue: String): Int {

        val sharedPreferences = context.getSharedPreferences(
            sharedPrefFile,
            Context.MODE_PRIVATE
        )

        // An unset key returns 0, which cannot be told apart from a stored 0.
        return sharedPreferences.getInt(keyValue, 0)
    }

    fun getDailyTestCount(context: Context, keyValue: String): Int {

        val sharedPreferences = context.getSharedPreferences(
            sharedPrefFile,
            Context.MODE_PRIVATE
        )

        // The 5 is added to both the stored value and the default, so nothing stored gives 5 + 5 =
        // 10 and a stored 3 gives 8.
        return sharedPreferences.getInt(keyValue, 5) + 5
    }

    fun getSeekBar(context: Context, keyValue: String): Int {

        val sharedPreferences = context.getSharedPreferences(
            sharedPrefFile,
            Context.MODE_PRIVATE
        )

        // This returns the raw value, so with the same unset key it gives 5 where
        // getDailyTestCount gives 10.
        return sharedPreferences.getInt(keyValue, 5)
    }

    fun getFontSeekBar(context: Context, keyValue: String): Int {

        val sharedPreferences = context.getSharedPreferences(
            sharedPrefFile,
            Context.MODE_PRIVATE
        )

        return sharedPreferences.getInt(keyValue, 6)
    }

    fun getFontSize(context: Context, keyValue: String): Int {

        val sharedPreferences = context.getSharedPreferences(
            sharedPrefFile,
            Context.MODE_PRIVATE
        )

        // The 12 is added to both the stored value and the default, so an unset key reads as 6 +
        // 12 = 18 and a stored 0 gives 12, while getFontSeekBar with the same key returns 6 and 0.
        return sharedPreferences.getInt(keyValue, 6) + 12
    }

    fun getIntAds(context: Context, keyValue: String): Int {

        val sharedPreferences = context.getSharedPreferences(
            sharedPrefFile,
            Context.MODE_PRIVATE
        )

        // The default is 1 rather than 0, so an unset key and a stored 1 read the same.
        return sharedPreferences.getInt(keyValue, 1)
    }

    fun getIntCountWithOne(context: Context, keyValue: String): Int {

        val sharedPreferences = context.getSharedPreferences(
            sharedPrefFile,
            Context.MODE_PRIVATE
        )

        // This is the same lookup with the same default of 1 as getIntAds, under a separate name.
        return sharedPreferences.getInt(keyValue, 1)
    }

    fun putBoolean(context: Context, keyValue: String, dataValue: Boolean) {

        val sharedPreferences = context.getSharedPreferences(
            sharedPrefFile,
            Context.MODE_PRIVATE
        )

        val editor = sharedPreferences.edit()
        editor.putBoolean(keyValue, dataValue)
        editor.commit()
    }

    fun getBoolean(context: Context, keyValue: String): Boolean {

        val sharedPreferences = context.getSharedPreferences(
            sharedPrefFile,
            Context.MODE_PRIVATE
        )

        return sharedPreferences.getBoolean(keyValue, false)
    }

    fun putLong(context: Context, keyValue: String, dataValue: Long) {

        val sharedPreferences = context.getSharedPreferences(
            sharedPrefFile,
            Context.MODE_PRIVATE
        )

        val editor = sharedPreferences.edit()
        editor.putLong(keyValue, dataValue)
        editor.commit()
    }

    fun getLong(context: Context, keyValue: String): Long {

        val sharedPreferences = context.getSharedPreferences(
            sharedPrefFile,
            Context.MODE_PRIVATE
        )

        return sharedPreferences.getLong(keyValue, 0)
    }

    fun putFloat(context: Context, keyValue: String, dataValue: Float) {

        val sharedPreferences = context.getSharedPreferences(
            sharedPrefFile,
            Context.MODE_PRIVATE
        )

        val editor = sharedPreferences.edit()
        editor.putFloat(keyValue, dataValue)
        editor.commit()
    }

    fun getFloat(context: Context, keyValue: String): Float {

        val sharedPreferences = context.getSharedPreferences(
            sharedPrefFile,
            Context.MODE_PRIVATE
        )

        // An unset key reads as 0f, and the value comes back as a Float, not a Double.
        return sharedPreferences.getFloat(keyValue, 0f)
    }
}
