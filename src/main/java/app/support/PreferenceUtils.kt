/*
 * Wraps the default SharedPreferences. putPreference picks the typed setter from the value's
 * runtime type and writes it in its own edit, and getBooleanPref reads a value with false as the
 * fallback.
 */
package app.support

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.core.content.edit

object PreferenceUtils {
	fun getDefaultPreferences(context: Context): SharedPreferences =
		PreferenceManager.getDefaultSharedPreferences(context)

	fun putPreference(key: String, value: Any?, prefs: SharedPreferences) = with(prefs) {
		// Any other type, such as a Double or a Set, throws UnsupportedOperationException.
		when (value) {
			// A null value goes through putString, and putString with null removes the key.
			null, is String -> edit {
				putString(key, value as String?)
			}
			is Int -> edit {
				putInt(key, value)
			}
			is Boolean -> edit {
				putBoolean(key, value)
			}
			is Float -> edit {
				putFloat(key, value)
			}
			is Long -> edit {
				putLong(key, value)
			}
			else -> throw UnsupportedOperationException("Not yet implemented")
		}
	}

	/**
	 * Reads a boolean from the default preferences, false when unset (the per-prayer switches the
	 * alarm service reads).
	 */
	fun getBooleanPref(context: Context, key: String): Boolean =
		getDefaultPreferences(context).getBoolean(key, false)
}
