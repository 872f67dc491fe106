/*
 * On a tap, a signed-in user who can afford tickets gets tickets as the shared default payment and
 * play starts; otherwise the tap does nothing.
 */
package app.crane

import android.view.View
import type.PrizeType

class CraneTicketConfirmAction(private val buttons: PlayControls):(View) -> Unit {
    override fun invoke(p1: View) {
        if(buttons.isUserSignedIn() && buttons.canAfford(PrizeType.TICKET)) {
            CraneViewModel.defaultPayBy = PrizeType.TICKET
            buttons.onPlayClicked()
        }
    }
}
