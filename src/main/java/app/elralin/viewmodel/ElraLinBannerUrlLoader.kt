package app.elralin.viewmodel

import app.bridge.StringForwarder
import app.bridge.SubscriptionErrorForwarder
import t10.a_2

internal class ElraLinBannerUrlLoader(private val viewModel: ElraLinViewModel) {
    suspend fun load() {
        // On failure the message is set to an empty string before the error is passed to a_2.a.c.
        viewModel.elraLinManager.services.loadBannerUrl(
            StringForwarder { url -> viewModel.messageLiveData.postValue(url) },
            SubscriptionErrorForwarder { error ->
                viewModel.messageLiveData.postValue("")
                a_2.a.c(error.errorMessage)
            }
        )
    }
}
