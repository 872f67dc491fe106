/*
 * Watches the rewarded-ad error stream and, for each error code that arrives, resets the view
 * model's purchase status and next claim time.
 */
package app.elralin.viewmodel

import app.bridge.RewardedAdState
import app.bridge.toFlow
import app.models.Variant

internal class ElraLinRewardedAdErrorCollector(private val viewModel: ElraLinViewModel) {
    suspend fun collect() {
        RewardedAdState.instance.errorCode.toFlow().collect { pair ->
            val errorCode = pair?.second ?: return@collect
            when (errorCode) {
                // Codes 508 and 509 set VariantB and any other code sets VariantA; every branch
                // also sets the next claim time to 0.
                508 -> {
                    viewModel.purchaseStatusLiveData.value = Variant.VariantB
                    viewModel.nextClaimTimeLiveData.value = 0L
                }
                509 -> {
                    viewModel.purchaseStatusLiveData.value = Variant.VariantB
                    viewModel.nextClaimTimeLiveData.value = 0L
                }
                else -> {
                    viewModel.purchaseStatusLiveData.value = Variant.VariantA
                    viewModel.nextClaimTimeLiveData.value = 0L
                }
            }
        }
    }
}
