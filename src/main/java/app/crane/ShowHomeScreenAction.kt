/*
 * Shows AlertDialogHelper's custom alert dialog on the crane activity, using the activity's
 * support fragment manager.
 */
package app.crane

import com.ralravio.tokyocatch.screens.crane.CraneActivity
import com.ralravio.tokyocatch.screens.home.AlertDialogHelper

class ShowHomeScreenAction(private val activity: CraneActivity) : () -> Unit {
    override fun invoke() {
        AlertDialogHelper.showCustomAlertDialog(activity, activity.supportFragmentManager)
    }
}
