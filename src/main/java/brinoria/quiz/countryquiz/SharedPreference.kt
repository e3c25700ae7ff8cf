/*
 * Wraps the one SharedPreferences file named by PREFS_NAME with put, get and remove calls for
 * strings, ints, floats and booleans, plus a full clear. Each method looks the preferences up
 * again from the given Context and stores them, and any editor, in the two fields. Writes are
 * saved with commit, so no call order is needed.
 */
package brinoria.quiz.countryquiz

import android.content.Context
import android.content.SharedPreferences

class SharedPreference {

    /**
     * Overwritten on every call, so both fields only hold what the latest call fetched.
     */
    var prefrence: SharedPreferences? = null
    var editor: SharedPreferences.Editor? = null

    companion object {
        const val PREFS_NAME = "level"
    }

    fun putString(context: Context, key: String?, value: String?) {
        // Mode 0 is Context.MODE_PRIVATE.
        prefrence = context.getSharedPreferences(PREFS_NAME, 0)
        editor = prefrence!!.edit()
        editor!!.putString(key, value)
        // commit writes synchronously, blocking the calling thread until the value is saved.
        editor!!.commit()
    }

    fun getString(context: Context, key: String?): String? {
        prefrence = context.getSharedPreferences(PREFS_NAME, 0)
        // A missing key reads back as the empty string.
        return prefrence!!.getString(key, "")
    }

    fun removeString(context: Context, key: String?) {
        prefrence = context.getSharedPreferences(PREFS_NAME, 0)
        editor = prefrence!!.edit()
        editor!!.remove(key)
        editor!!.commit()
    }

    fun putInt(context: Context, key: String?, value: Int) {
        prefrence = context.getSharedPreferences(PREFS_NAME, 0)
        editor = prefrence!!.edit()
        editor!!.putInt(key, value)
        editor!!.commit()
    }

    fun getInt(context: Context, key: String?): Int {
        prefrence = context.getSharedPreferences(PREFS_NAME, 0)
        // A missing key reads as 0, so it cannot be told apart from a stored 0.
        return prefrence!!.getInt(key, 0)
    }

    /**
     * Removal goes by key alone, so every remove method acts the same whatever type was stored.
     */
    fun removeInt(context: Context, key: String?) {
        prefrence = context.getSharedPreferences(PREFS_NAME, 0)
        editor = prefrence!!.edit()
        editor!!.remove(key)
        editor!!.commit()
    }

    fun putFloat(context: Context, key: String?, value: Float) {
        prefrence = context.getSharedPreferences(PREFS_NAME, 0)
        editor = prefrence!!.edit()
        editor!!.putFloat(key, value)
        editor!!.commit()
    }

    fun getFloat(context: Context, key: String?): Float {
        prefrence = context.getSharedPreferences(PREFS_NAME, 0)
        return prefrence!!.getFloat(key, 0f)
    }

    fun removeFloat(context: Context, key: String?) {
        prefrence = context.getSharedPreferences(PREFS_NAME, 0)
        editor = prefrence!!.edit()
        editor!!.remove(key)
        editor!!.commit()
    }

    fun putBoolean(context: Context, key: String?, value: Boolean?) {
        prefrence = context.getSharedPreferences(PREFS_NAME, 0)
        editor = prefrence!!.edit()
        // A null value throws NullPointerException here, before anything is written.
        editor!!.putBoolean(key, value!!)
        editor!!.commit()
    }

    fun getBoolean(context: Context, key: String?): Boolean {
        prefrence = context.getSharedPreferences(PREFS_NAME, 0)
        // A missing key reads as true here, but as false through getBoolean1.
        return prefrence!!.getBoolean(key, true)
    }

    fun removeBoolean(context: Context, key: String?) {
        prefrence = context.getSharedPreferences(PREFS_NAME, 0)
        editor = prefrence!!.edit()
        editor!!.remove(key)
        editor!!.commit()
    }

    fun clearSharedPreference(context: Context) {
        prefrence = context.getSharedPreferences(PREFS_NAME, 0)
        editor = prefrence!!.edit()
        // Removes every key in this preferences file, of all types.
        editor!!.clear()
        editor!!.commit()
    }

    fun getBoolean1(context: Context, key: String?): Boolean {
        prefrence = context.getSharedPreferences(PREFS_NAME, 0)
        return prefrence!!.getBoolean(key, false)
    }
}
