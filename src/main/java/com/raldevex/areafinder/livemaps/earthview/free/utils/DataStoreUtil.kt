/*
 * Stores and reads small typed values in one preferences DataStore file, reached through the
 * Context extension property. Each overload builds a typed key from the value's Kotlin type, so a
 * value must be read back with the same type it was written with. Writes and clear run as suspend
 * edit transactions. Reads take only the first emitted snapshot, so they return the current value
 * once and do not observe later changes.
 */
package com.raldevex.areafinder.livemaps.earthview.free.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The delegate keeps a single DataStore per process for this file name, and DataStore does not
 * allow two active instances on the same file.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "data_store")

object DataStoreUtil {
    suspend fun Context.write(key: String, value: String) {
        dataStore.edit { preferences ->
            preferences[stringPreferencesKey(key)] = value
        }
    }

    suspend fun Context.write(key: String, value: Int) {
        dataStore.edit { preferences ->
            preferences[intPreferencesKey(key)] = value
        }
    }

    suspend fun Context.write(key: String, value: Double) {
        dataStore.edit { preferences ->
            preferences[doublePreferencesKey(key)] = value
        }
    }

    suspend fun Context.write(key: String, value: Boolean) {
        dataStore.edit { preferences ->
            preferences[booleanPreferencesKey(key)] = value
        }
    }

    // Returns defaultValue when the key is absent, such as on first launch or after clear.
    suspend fun Context.read(key: String, defaultValue: String): String {
        return dataStore.data.map { preferences ->
            preferences[stringPreferencesKey(key)] ?: defaultValue
        }.first().toString()
    }

    suspend fun Context.read(key: String, defaultValue: Int): Int {
        return dataStore.data.map { preferences ->
            preferences[intPreferencesKey(key)] ?: defaultValue
        }.first()
    }

    suspend fun Context.read(key: String, defaultValue: Double): Double {
        return dataStore.data.map { preferences ->
            preferences[doublePreferencesKey(key)] ?: defaultValue
        }.first()
    }

    suspend fun Context.read(key: String, defaultValue: Boolean): Boolean {
        return dataStore.data.map { preferences ->
            preferences[booleanPreferencesKey(key)] ?: defaultValue
        }.first()
    }

    // Removes every key in one edit, so each later read returns the caller's default.
    suspend fun Context.clear() {
        dataStore.edit { preferences ->
            preferences.clear()
        }
    }
}
