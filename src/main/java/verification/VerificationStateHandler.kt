/*
 * Reacts to each status from the verification flow by showing or closing a loading dialog and,
 * after a successful check, moving to the dashboard. The view model's isResending flag picks the
 * loading text and decides what SUCCESS means: the end of a resend or a finished verification. The
 * dialog is stored on the activity so later states can dismiss it.
 */
package verification

import android.content.Intent
import alerts.AlertAnimation
import alerts.LoadingDialogFragment
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.screens.authentication.verification.VerificationActivity
import com.ralravio.tokyocatch.screens.dashboard.DashboardActivity

class VerificationStateHandler(
    private val activity: VerificationActivity
) : (AlertAnimation) -> Unit {

    override fun invoke(state: AlertAnimation) {
        when (state) {
            AlertAnimation.PROGRESS -> {
                val message = if (activity.viewModel.isResending) {
                    activity.getString(R.string.loading_sending)
                } else {
                    activity.getString(R.string.loading_verifying)
                }

                val dialog = LoadingDialogFragment.newInstanceDefaults(
                    loadingType = state,
                    message = message
                )
                activity.loadingDialog = dialog

                val fm = activity.supportFragmentManager
                dialog.dismissCallback = null
                dialog.show(fm, "FeedbackDialogFragment")
            }
            AlertAnimation.SUCCESS -> {
                if (activity.viewModel.isResending) {
                    activity.loadingDialog?.dismiss()
                    activity.viewModel.isResending = false
                } else {
                    activity.loadingDialog?.dismiss()

                    val intent = Intent(activity, DashboardActivity::class.java)
                    activity.startActivity(intent)
                    // finishAffinity closes this activity and those below it in the task, so back
                    // does not return to verification.
                    activity.finishAffinity()
                }
            }
            else -> {
                activity.loadingDialog?.dismiss()
                // Clearing the flag here means that after a failed resend, the next PROGRESS shows
                // the verifying text.
                activity.viewModel.isResending = false
            }
        }
    }
}
