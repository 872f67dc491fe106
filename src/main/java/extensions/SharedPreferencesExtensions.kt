/*
 * Each call opens, fills and applies its own editor, so several values written in a row become
 * separate commits.
 */
package extensions

import android.content.SharedPreferences

/* Single-value writes to SharedPreferences, applied asynchronously. */

fun SharedPreferences.putString(key: String, value: String?) {
    edit().putString(key, value).apply()
}

fun SharedPreferences.putBoolean(key: String, value: Boolean) {
    edit().putBoolean(key, value).apply()
}
