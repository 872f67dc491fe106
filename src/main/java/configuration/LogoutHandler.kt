/*
 * Handles an API error by showing its message, removing three stored keys from shared preferences,
 * and restarting at authentication with the task cleared.
 */
package configuration

import android.content.Intent
import android.content.SharedPreferences
import android.widget.Toast
import app.model.ApiError
import com.ralravio.tokyocatch.screens.authentication.AuthenticationActivity
import com.ralravio.tokyocatch.screens.configuration.ConfigurationActivity

class LogoutHandler(
    private val activity: ConfigurationActivity
) : Function1<ApiError, Unit> {
    override fun invoke(apiError: ApiError) {
        Toast.makeText(activity.baseContext, apiError.errorMessage, Toast.LENGTH_LONG).show()
        val editor: SharedPreferences.Editor = activity.preferences.sharedPreferences.edit()
        editor.remove("key_prefs_user")
        editor.remove("key_prefs_token")
        editor.remove("key_pres_secret")
        // apply writes in the background, so the activity switch does not wait on disk.
        editor.apply()
        activity.startActivity(Intent(activity, AuthenticationActivity::class.java))
        activity.finishAffinity()
    }
}
