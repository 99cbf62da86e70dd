package com.raldevex.areafinder.livemaps.earthview.free.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Typed values in the app's shared preferences, under the keys the callers give. with() only keeps
 * the context: the preferences are opened on first use, so it may be called from an activity's field
 * initialiser, before the activity has a base context.
 */
class PrefManager private constructor(private val context: Context) {

    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    fun save(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun save(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun save(key: String, value: String) = prefs.edit().putString(key, value).apply()

    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

    fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)

    fun getString(key: String, defValue: String): String? = prefs.getString(key, defValue)

    companion object {
        private const val PREFS_NAME = "app_prefs"

        @JvmStatic
        fun with(context: Context): PrefManager = PrefManager(context)
    }
}
