/*
 * Turns clicks into navigation for the sign-in flow, casting target to the fragment the chosen
 * kind needs.
 */
package fb

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.ralravio.tokyocatch.screens.authentication.AuthenticationFragment
import com.ralravio.tokyocatch.screens.authentication.signup.SignUpFragment
import com.ralravio.tokyocatch.screens.dashboard.DashboardActivity

/**
 * Click handler of the sign-in screens; kind picks the action and target must be the matching
 * type. Kind 0: the back arrow of [SignUpFragment] returns to the previous screen. Kind 3: "skip"
 * on [AuthenticationFragment] opens the dashboard without an account and closes the sign-in task.
 */
class ShippingAlertActionListener(val target: Any, val kind: Int = 0) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            3 -> {
                val activity = (target as AuthenticationFragment).requireActivity()
                // The dashboard is started before the finish below, while the activity is still
                // alive to launch it.
                activity.startActivity(Intent(activity, DashboardActivity::class.java))
                // finishAffinity closes this activity and the ones below it in the task, so
                // pressing back from the dashboard does not return to sign-in.
                activity.finishAffinity()
            }
            else -> {
                val fragment = target as SignUpFragment
                // popBackStack returns to the previous destination in the fragment's navigation
                // graph.
                NavHostFragment.findNavController(fragment).popBackStack()
            }
        }
    }
}
