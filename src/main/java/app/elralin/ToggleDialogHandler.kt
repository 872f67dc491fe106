/*
 * Applies a visibility change in three steps. It stores the flag in Compose state, has the view
 * model update the next claim time, and then passes the flag to the free-gems dialog's buttons.
 */
package app.elralin

import androidx.compose.runtime.MutableState
import app.elralin.viewmodel.ElraLinViewModel

class ToggleDialogHandler(private val viewModel: ElraLinViewModel,private val claimHandler: FreeGemsDialog,private val visibleState: MutableState<Boolean>) :
    (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        with(visibleState) {
            value = isVisible
            with(viewModel) {
                updateNextClaimTime()
            }
            claimHandler.apply {
                updateButtons(isVisible)
            }
        }
    }
}
