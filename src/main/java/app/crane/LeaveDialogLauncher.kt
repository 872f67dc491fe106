package app.crane

import alerts.CustomAlertDialogFragment
import com.ralravio.tokyocatch.screens.crane.CraneActivity

/**
 * Shows the custom alert dialog on the crane screen with the activity
 * callback attached.
 */
class LeaveDialogLauncher(
    private val activity: CraneActivity,
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // The listener is attached before show so the dialog has a callback as soon as it appears.
        CustomAlertDialogFragment(10).apply {
            listener = CraneActivityCallback(this@LeaveDialogLauncher.activity)
        }.show(activity.supportFragmentManager, "CustomAlertDialogFragment")
    }
}
