/*
 * Handles a tap on a gem bundle. If a spending limit is active and the bundle costs more, it
 * raises the view model's loading flag; otherwise it selects the bundle.
 */
package app.elralin

import app.crane.state.Resource
import app.elralin.viewmodel.ElraLinViewModel
import com.ralravio.tokyocatch.models.GemBundle

class GemBundlePurchaseHandler(private val viewModel: ElraLinViewModel) :
    (GemBundle) -> Unit {
    override fun invoke(bundle: GemBundle) {
        with(viewModel) {
            with(spendingLimitLiveData) {
                val limitData = value
                // first switches the limit on and second holds the cap; with a cap of 9.99, a
                // price of 14.99 is blocked and a price of 9.99 passes. A null value means no
                // limit.
                if (limitData != null && limitData.first && bundle.price.numericValue > limitData.second.numericValue) {
                    with(viewModel) {
                        with(loadingLiveData) {
                            value = Resource(true)
                        }
                    }
                } else {
                    with(viewModel) {
                        with(selectedBundleLiveData) {
                            // The bundle becomes the selected one only when it is not blocked.
                            value = bundle
                        }
                    }
                }
            }
        }
    }
}
