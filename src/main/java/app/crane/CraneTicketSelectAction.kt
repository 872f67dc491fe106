/*
 * Applies the same ticket check as the confirm action, but reserves the crane with tickets through
 * the view model instead of calling onPlayClicked.
 */
package app.crane

import android.view.View
import type.PrizeType

class CraneTicketSelectAction(private val buttons: PlayControls):(View) -> Unit {
    override fun invoke(p1: View) {
        if(buttons.isUserSignedIn() && buttons.canAfford(PrizeType.TICKET)) {
            CraneViewModel.defaultPayBy = PrizeType.TICKET
            buttons.viewModel.reserveCrane(PrizeType.TICKET)
        }
    }
}
