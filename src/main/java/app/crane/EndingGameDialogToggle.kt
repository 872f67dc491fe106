/*
 * Shows or hides the shared loading dialog with the ending-game message, so it can serve as a
 * Boolean loading callback.
 */
package app.crane

import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.screens.crane.CraneActivity
import app.crane.state.LoadingDialogHelper

class EndingGameDialogToggle(private val activity: CraneActivity) : (Boolean) -> Unit {

    override fun invoke(isLoading: Boolean) {
        // The string is looked up on every call, even when the dialog is only being dismissed.
        val message = activity.getString(R.string.ending_game)
        if (isLoading) {
            LoadingDialogHelper.show(activity, message)
        } else {
            LoadingDialogHelper.dismiss()
        }
    }
}
