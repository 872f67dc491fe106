package app.elralin

import app.bridge.TapJoyManager
import app.elralin.viewmodel.ElraLinViewModel

/**
 * Shows the Tapjoy offerwall; does nothing while the Tapjoy user id is not set.
 */
class AdLoadRetryAction(private val adManager: TapJoyManager,private val viewModel: ElraLinViewModel) : () ->
Unit {
    override fun invoke() {
        with(adManager) {
            // Only a manager whose user id is set can show the offerwall.
            if (userIdSet) {
                // The dismiss handler is set before any request so it is already in place when
                // the offerwall closes.
                dismissCallback = DismissAdAction(adManager, viewModel)
                val placementVar = readyPlacement
                // A loaded placement is shown directly; without one, a new offerwall is requested
                // and shown once ready.
                if (placementVar != null) {
                    showContentIfReady(placementVar)
                } else {
                    requestOfferWall(true)
                }
            }
        }
    }
}
