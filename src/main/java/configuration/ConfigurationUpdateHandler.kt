/*
 * Turns the result of a configuration check into one of three outcomes: an update alert, a
 * signed-in start of the dashboard, or a return to authentication. The Boolean is checked first,
 * so when an update is flagged the token is ignored. Otherwise a non-null token is applied and
 * stored before the dashboard starts, and a null token is treated as an expired session.
 */
package configuration

import android.content.Intent
import android.widget.Toast
import app.crane.DialogClickListener
import app.crane.state.createAlertDialog
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.screens.authentication.AuthenticationActivity
import com.ralravio.tokyocatch.screens.configuration.ConfigurationActivity
import com.ralravio.tokyocatch.screens.dashboard.DashboardActivity

class ConfigurationUpdateHandler(
    private val activity: ConfigurationActivity
) : Function1<Pair<String?, Boolean>, Unit> {
    override fun invoke(pair: Pair<String?, Boolean>) {
        val (refreshToken, hasUpdate) = pair
        if (hasUpdate) {
            val alertMessage = activity.getString(R.string.update_alert)
            createAlertDialog(
                activity, null, alertMessage,
                "OK",
                { DialogClickListener(activity, 1).onClick(null) }, null
            )
        } else if (refreshToken != null) {
            val client = activity.serviceLookup.value
            client.setAuthToken(refreshToken)
            // The token is set on the client and saved under "refreshToken" before the dashboard
            // is started.
            activity.preferences.saveString(refreshToken, "refreshToken")
            // The data of the incoming intent is passed on to the dashboard.
            activity.startActivity(Intent(activity, DashboardActivity::class.java).setData(activity.intent.data))
            // finishAffinity closes this activity and the ones below it in the task, so Back does
            // not return to configuration.
            activity.finishAffinity()
        } else {
            Toast.makeText(
                activity.baseContext,
                activity.getString(R.string.session_expired),
                Toast.LENGTH_LONG
            ).show()
            activity.startActivity(Intent(activity, AuthenticationActivity::class.java))
            activity.finishAffinity()
        }

    }
}
