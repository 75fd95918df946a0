/*
 * Stores the signed-in user's model as a Gson JSON string under one key, and string values under
 * keys the caller picks. Both live in the same private SharedPreferences file, so clearing the
 * file drops both.
 */
package utils

import android.content.Context
import android.content.SharedPreferences
import com.dorvimex.ebook.models.EbookUserModel
import com.google.gson.Gson

/**
 * Keeps the signed-in user's model (as JSON) and plain string values in the USER_PREF
 * SharedPreferences file.
 */
open class PrefManager : Methods() {

    /**
     * Every call needs a non-null context; the !! throws a NullPointerException otherwise.
     */
    private fun prefs(context: Context?): SharedPreferences =
        context!!.getSharedPreferences(USER_PREF, Context.MODE_PRIVATE)

    fun saveUserModel(context: Context?, model: EbookUserModel?) {
        prefs(context).edit().putString(USER_MODEL, Gson().toJson(model)).apply()
    }

    // Null when no user is saved
    fun getUserModel(context: Context?): EbookUserModel? =
        prefs(context).getString(USER_MODEL, null)?.let { Gson().fromJson(it, EbookUserModel::class.java) }

    /**
     * Clears every key in the file, the saved user included, so getUserModel returns null
     * afterwards.
     */
    fun removeAllPref(context: Context?) {
        prefs(context).edit().clear().apply()
    }

    fun setMyStringPref(context: Context?, key: String, value: String?) {
        prefs(context).edit().putString(key, value).apply()
    }

    fun getMyStringPref(context: Context?, key: String, defaultValue: String?): String? =
        prefs(context).getString(key, defaultValue)

    companion object {
        private const val USER_MODEL = "USER_MODEL"
    }
}
