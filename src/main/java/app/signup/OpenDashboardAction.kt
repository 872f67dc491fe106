/*
 * After a successful sign-up, opens DashboardActivity and then finishes the current activity and
 * those below it that share its affinity.
 */
package app.signup

import android.content.Intent

import com.ralravio.tokyocatch.screens.authentication.signup.SignUpFragment
import com.ralravio.tokyocatch.screens.dashboard.DashboardActivity

class OpenDashboardAction(val fragment: SignUpFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        val user = p1 as Unit

        // open dashboard activity
        var context = fragment.context
        if (context != null) {
            context.startActivity(Intent(context, DashboardActivity::class.java))
        }
        // This runs even when context is null, and requireActivity throws if the fragment is
        // detached.
        fragment.requireActivity().finishAffinity()
    }
}
