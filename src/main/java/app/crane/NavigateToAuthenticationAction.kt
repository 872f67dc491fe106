/*
 * Leaves the crane screen for authentication: it starts AuthenticationActivity, then marks the
 * found activity's result as cancelled and finishes its whole task affinity.
 */
package app.crane

import android.app.Activity
import android.content.Intent
import com.ralravio.tokyocatch.screens.authentication.AuthenticationActivity
import com.ralravio.tokyocatch.screens.crane.CraneActivity
import app.util.findActivity

class NavigateToAuthenticationAction(private val activity: CraneActivity) : () -> Unit {
     override fun invoke() {
         activity.startActivity(Intent(activity, AuthenticationActivity::class.java))
         // If findActivity returns null, both steps are skipped, but the new screen has already
         // been started.
         findActivity(activity)?.setResult(Activity.RESULT_CANCELED)
         findActivity(activity)?.finishAffinity()
     }
 }
