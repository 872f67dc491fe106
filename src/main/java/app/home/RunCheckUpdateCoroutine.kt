/*
 * Runs one update pass: it fetches crane updates for the given cranes and publishes the merged,
 * filtered and sorted list to the shared main view model.
 */
package app.home

import com.ralravio.tokyocatch.models.Crane
import com.ralravio.tokyocatch.screens.home.HomeFragment

internal class RunCheckUpdateCoroutine(
    private val cranes: List<Crane>,
    private val manager: HomeUpdateCenter
) {
    /**
     * Writes nothing when no shared main view model exists.
     */
    object CategoryListSetter : (List<Crane>) -> Unit {
        override fun invoke(result: List<Crane>) {
            HomeFragment.sharedMainViewModel?.let {
                it.cranesLiveData.value = result
            }
        }
    }

    suspend fun run() {
        // An empty list skips the fetch entirely. Because the result replaces cranesLiveData,
        // cranes filtered out here are missing from the next tick's input.
        if (cranes.isNotEmpty()) {
            manager.craneServices.fetchCranes(
                CraneUpdateAction(
                    cranes,
                    manager,
                    CategoryListSetter
                )
            )
        }
    }
}
