/*
 * On a tap, a signed-in user who can afford gems gets gems as the shared default payment and play
 * starts; otherwise the tap does nothing.
 */
package app.crane

import android.view.View
import type.PrizeType

class CraneGemSelectAction(private val buttons: PlayControls):(View) -> Unit {
    override fun invoke(p1: View) {
        if(buttons.isUserSignedIn() && buttons.canAfford(PrizeType.GEM)) {
            CraneViewModel.defaultPayBy = PrizeType.GEM
            buttons.onPlayClicked()
        }
    }
}
