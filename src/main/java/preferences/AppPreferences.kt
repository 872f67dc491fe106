/*
 * Wraps one SharedPreferences with typed getters and setters. The user is stored as Gson JSON and
 * decoded again on every read, the token pair is written in one edit, and the crane list's sort
 * and filter choices are stored as enum ordinals. Every write uses apply(), so later reads see the
 * new value at once while the disk write happens in the background.
 */
package preferences

import android.content.SharedPreferences
import com.google.gson.Gson
import com.ralravio.tokyocatch.models.User

/**
 * The app's stored settings and session in the "app_prefs" file: the signed-in user (as JSON
 * under key_prefs_user), the session token (key_prefs_token) with its secret (key_pres_secret),
 * and the values that screens read by key.
 */
class AppPreferences(val sharedPreferences: SharedPreferences) {

    private val gson = Gson()

    val preferences: SharedPreferences
        get() = sharedPreferences

    val notificationType: String?
        get() = sharedPreferences.getString(KEY_NOTIFICATION_TYPE, null)

    /**
     * A null type removes the key, so notificationType reads null again.
     */
    fun updateNotificationType(type: String?) {
        sharedPreferences.edit().putString(KEY_NOTIFICATION_TYPE, type).apply()
    }

    fun getAuthToken(): String? = sharedPreferences.getString(KEY_TOKEN, null)

    fun saveUserToken(token: String, secret: String) {
        // Token and secret go into one edit, so they are stored together.
        sharedPreferences.edit().putString(KEY_TOKEN, token).putString(KEY_SECRET, secret).apply()
    }

    fun saveString(value: String?, key: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    /**
     * Null until saveUser runs; a stored string that is not valid JSON for User makes Gson throw.
     */
    fun getUser(): User? =
        sharedPreferences.getString(KEY_USER, null)?.let { gson.fromJson(it, User::class.java) }

    fun saveUser(user: User) {
        sharedPreferences.edit().putString(KEY_USER, gson.toJson(user)).apply()
    }

    /**
     * Decodes the whole user JSON on every call.
     */
    fun getUserId(): String? = getUser()?.id

    /** Whether game sounds are on (key "isSoundOn"); on until the user turns them off. */
    val isSoundOn: Boolean
        get() = sharedPreferences.getBoolean("isSoundOn", true)

    /** Whether a win is celebrated on the stream ("showWinPopup"); on unless turned off. */
    fun shouldShowWinPopup(): Boolean = sharedPreferences.getBoolean("showWinPopup", true)

    /** The crane sort order the user chose (its ordinal under "currentSortOption"), NEW by default. */
    fun sortOrder(): app.bridge.SortOrder =
        app.bridge.SortOrder.values().getOrElse(sharedPreferences.getInt("currentSortOption", 0)) { app.bridge.SortOrder.NEW }

    /** The claw types the crane list shows ("currentFilterOption": comma-separated ordinals); all when unset. */
    fun clawCounts(): List<app.model.ClawCount> =
        sharedPreferences.getString("currentFilterOption", null)
            ?.split(",")?.mapNotNull { app.model.ClawCount.values().getOrNull(it.trim().toIntOrNull() ?: -1) }
            ?: app.model.ClawCount.values().toList()

    companion object {
        // Renaming a key makes existing installs lose the value stored under the old name.
        const val KEY_USER = "key_prefs_user"
        const val KEY_TOKEN = "key_prefs_token"
        const val KEY_SECRET = "key_pres_secret"
        const val KEY_NOTIFICATION_TYPE = "notificationType"
    }
}
