/*
 * Signs in through the account manager with a Facebook token, then sets loginStatus to SUCCESS, or
 * to NONE with the error text in loginErrorMessage.
 */
package app.account

import alerts.AlertAnimation
import app.crane.state.Resource

suspend fun loginWithFacebook(viewModel: AccountViewModel, accessToken: String) {
    viewModel.manager.signUpWithFacebook(
        token = accessToken,
        callback = { _, _ ->
            viewModel.loginStatus.value = Resource(AlertAnimation.SUCCESS)
        },
        errorCallback = {
            viewModel.loginStatus.value = Resource(AlertAnimation.NONE)
            viewModel.loginErrorMessage.value = Resource(it.errorMessage)
        }
    )
}
