/*
 * On click, reserves the crane paid with gems, but only for a signed-in user who can afford it.
 */
package app.crane

import android.view.View
import type.PrizeType

class GemPurchaseClickHandler(private val helper: PlayControls) : (View) -> Unit {
    override fun invoke(it: View) {
        if (helper.isUserSignedIn() && helper.canAfford(PrizeType.GEM)) {
            // Set through the class itself, not this instance.
            CraneViewModel.defaultPayBy = PrizeType.GEM
            helper.viewModel.reserveCrane(PrizeType.GEM)
        }
    }
}
