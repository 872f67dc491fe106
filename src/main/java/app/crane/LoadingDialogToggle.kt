/*
 * Shows the shared loading dialog with no message when passed true, and dismisses it when passed
 * false.
 */
package app.crane

import com.ralravio.tokyocatch.screens.crane.CraneActivity
import app.crane.state.LoadingDialogHelper

class LoadingDialogToggle(private val activity: CraneActivity) : (Boolean) -> Unit {

    override fun invoke(isLoading: Boolean) {
        if (isLoading) {
            LoadingDialogHelper.show(activity, null)
        } else {
            LoadingDialogHelper.dismiss()
        }
    }
}
