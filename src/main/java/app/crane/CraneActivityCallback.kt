/*
 * Both dialog callbacks, confirm and cancel, end in the same activity.leaveActivity() call, so
 * either choice has one result.
 */
package app.crane

import alerts.CustomAlertDialogFragment
import com.ralravio.tokyocatch.screens.crane.CraneActivity

class CraneActivityCallback(private val activity: CraneActivity):CustomAlertDialogFragment.DialogActionListener {

    override fun onConfirm() {
        activity.leaveActivity()
    }

    override fun cancel() {
        activity.leaveActivity()
    }
}
