/*
 * Each call runs fetchCampaigns in its own main-thread coroutine with its own Job, passing the
 * worker dependencies and both callbacks, so overlapping loads run independently.
 */
package app.tickets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Loads the active campaigns for PromotionFragment: one row per campaign goes to onLoaded, and a
 * failure or an empty list calls onError. Callbacks run on the main thread.
 */
class PromotionsViewModel(private val deps: CampaignsWorkerDependencies) {

    fun loadPromotions(onLoaded: (List<CampaignItemBinder>) -> Unit, onError: () -> Unit) {
        CoroutineScope(Dispatchers.Main + Job()).launch {
            fetchCampaigns(deps, onError, onLoaded)
        }
    }
}
