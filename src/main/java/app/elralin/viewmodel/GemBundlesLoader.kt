/*
 * Loads gem bundles through the bundle repository, passes them to the billing repository, then
 * publishes them to the view model; errors are only logged.
 */
package app.elralin.viewmodel

import app.repositories.LoadGemBundlesCoroutine
import timber.log.Timber

internal class ElraLinBundlesLoader(private val viewModel: ElraLinViewModel) {
    suspend fun load() {
        // The repository runs the request on the IO dispatcher.
        LoadGemBundlesCoroutine(
            viewModel.gemBundleRepository,
            { bundles ->
                viewModel.billingRepository.onGemBundlesLoaded(bundles)
                // Billing gets the bundles first, so it already has them when observers of
                // gemBundles react.
                viewModel.gemBundles.value = bundles
            },
            { apiError -> Timber.e(apiError.errorMessage) }
        ).invokeSuspend()
    }
}
