/*
 * A thin front over PlayControls and the view model. The sign-in and balance checks go straight to
 * the controls and return their answer unchanged; refresh pushes the view model's current crane
 * and play status back into the controls.
 */
package app.crane

import type.PrizeType

/**
 * The gem / ticket choice of the crane screen: which balance a play is paid with. The choice is
 * [CraneViewModel.defaultPayBy]; this checks the signed-in user can pay with a balance and
 * re-shows the play buttons with the crane's prices after a change.
 */
class CraneTabController(
    private val controls: PlayControls,
    private val viewModel: CraneViewModel
) {
    /** False (and the sign-in prompt shown) for a signed-out user. */
    fun isUserSignedIn(): Boolean = controls.isUserSignedIn()

    /** False (and the out-of-balance popup shown) when the balance does not cover the price. */
    fun canAfford(prizeType: PrizeType): Boolean = controls.canAfford(prizeType)

    /** Re-shows the play buttons for the current crane and status. */
    fun refresh() {
        // The crane is bound first and the status applied second, and both are read fresh from the
        // view model on every call.
        controls.bindCrane(viewModel.crane)
        controls.showButtonsForState(viewModel.playStatus)
    }
}
