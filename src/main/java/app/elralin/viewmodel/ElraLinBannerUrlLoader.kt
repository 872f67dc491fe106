package app.elralin.viewmodel

import app.bridge.StringForwarder
import app.bridge.SubscriptionErrorForwarder
import timber.log.Timber

internal class ElraLinBannerUrlLoader(private val viewModel: ElraLinViewModel) {
    suspend fun load() {
        // On failure the banner address is set to an empty string before the error is logged.
        viewModel.appDependencies.services.loadBannerUrl(
            StringForwarder { url -> viewModel.bannerUrl.value = url },
            SubscriptionErrorForwarder { error ->
                viewModel.bannerUrl.value = ""
                Timber.e(error.errorMessage)
            }
        )
    }
}
