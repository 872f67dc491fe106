package app.elralin

import app.bridge.TapJoyManager
import app.elralin.viewmodel.ElraLinViewModel

/**
 * Does nothing when the manager is disabled.
 */
class AdLoadRetryAction(private val adManager: TapJoyManager,private val viewModel: ElraLinViewModel) : () ->
Unit {
    override fun invoke() {
        with(adManager) {
            with(this) {
                if (enabled) {
                    with(adManager) {
                        with(this) {
                            with(listener) {
                                // The dismiss handler is set before any request so it is already
                                // in place when the ad closes.
                                onDismiss = DismissAdAction(adManager, viewModel)
                            }
                        }
                    }
                    val placementVar = placement
                    // A known placement is requested directly; without one, the manager requests a
                    // generic ad with true.
                    if (placementVar != null) {
                        with(adManager) {
                            requestPlacement(placementVar)
                        }
                    } else {
                        with(adManager) {
                            requestAd(true)
                        }
                    }
                }
            }
        }
    }
}
