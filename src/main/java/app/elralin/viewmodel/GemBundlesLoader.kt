package app.elralin.viewmodel

import t10.a_2

internal class ElraLinBundlesLoader(private val viewModel: ElraLinViewModel) {
    suspend fun load() {
        // The repository runs the request on the IO dispatcher.
        viewModel.gemBundleRepository.loadGemBundles(
            onSuccess = { bundles ->
                viewModel.billingRepository.cacheGemBundles(bundles)
                viewModel.gemBundlesLiveData.postValue(bundles)
            },
            onError = { apiError -> a_2.a.c(apiError.errorMessage) }
        )
    }
}
