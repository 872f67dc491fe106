/*
 * Watches the rewarded-ad opened state and, on each non-empty value, updates the view model's next
 * claim time.
 */
package app.elralin.viewmodel

import app.bridge.RewardedAdState
import app.bridge.toFlow
import kotlinx.coroutines.flow.update

internal class ElraLinRewardedAdOpenedCollector(private val viewModel: ElraLinViewModel) {
    suspend fun collect() {
        RewardedAdState.instance.openedState.toFlow().collect { openState ->
            if (!openState.isNullOrEmpty()) {
                viewModel.updateNextClaimTime()
                // Clearing the state to null means a later opening is seen as a new value.
                RewardedAdState.instance.openedState.update { null }
            }
        }
    }
}
