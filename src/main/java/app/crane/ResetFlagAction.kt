/*
 * Clears the view model's win flag; postValue lets this run from any thread.
 */
package app.crane

import com.ralravio.tokyocatch.screens.crane.CraneActivity

class ResetFlagAction(private val activity: CraneActivity) : () -> Unit {
        override fun invoke() {
            activity.viewModel.isWin.postValue(false)
        }
    }
