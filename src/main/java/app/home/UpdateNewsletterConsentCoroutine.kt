/*
 * Sends the user's newsletter consent choice to the user info service. On success, the returned
 * Boolean is stored in the view model's selectedCraneLiveData; failures are only logged.
 */
package app.home

import app.bridge.PaymentErrorForwarder
import logging.ErrorLogger
import app.model.ApiError

internal class UpdateNewsletterConsentCoroutine(
    private val viewModel: HomeViewModel,
    private val consent: Boolean
) {

    object NewsletterErrorReporter : (ApiError) -> Unit {
        override fun invoke(error: ApiError) {
            ErrorLogger.log(error.errorMessage)
        }
    }

    class NewsletterConsentSetter(
        private val viewModel: HomeViewModel
    ) : (Boolean) -> Unit {
        override fun invoke(consent: Boolean) {
            viewModel.selectedCraneLiveData.value = consent
        }
    }

    /**
     * Unlike the banner and category loaders, this leaves isLoading untouched, so no loading state
     * is cleared afterwards.
     */
    suspend fun run() {
        viewModel.accountManager
            .userInfoServices.updateNewsletter(
                consent,
                NewsletterConsentSetter(viewModel),
                PaymentErrorForwarder(NewsletterErrorReporter)
            )
    }
}
