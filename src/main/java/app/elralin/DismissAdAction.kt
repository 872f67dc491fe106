/*
 * Runs when the offerwall closes. It requests the offerwall again with false, where
 * AdLoadRetryAction passes true, and then asks the view model for the reward frequency.
 */
package app.elralin

import app.bridge.TapJoyManager
import app.elralin.viewmodel.ElraLinViewModel

class DismissAdAction(private val adHelper: TapJoyManager,private val viewModel: ElraLinViewModel) :
    () -> Unit {
    override fun invoke() {
        adHelper.apply {
            requestOfferWall(false)
        }
        viewModel.apply {
            getRewardFrequency()
        }
    }
}
