/*
 * Asks the account services to send a new verification code to an email and turns the outcome into
 * view model state. run wraps a success callback and an error callback in bridge adapters and
 * passes both along with the email. On success it publishes SUCCESS. On error it publishes NONE
 * and then the error's message, each wrapped in a Resource.
 */
package verification

import alerts.AlertAnimation
import app.bridge.NullableErrorForwarder2
import app.bridge.OptionalActionRunner
import app.crane.state.Resource
import app.model.ApiError

class ResendVerificationCodeCoroutine(private val viewModel: VerificationViewModel, private val email: String) {

    suspend fun run() {
        val successCallback = ResendSuccessCallback(viewModel)
        val errorCallback = ResendErrorCallback(viewModel)

        viewModel.manager.authenticationServices.resendVerificationCode(
            email,
            OptionalActionRunner(successCallback),
            NullableErrorForwarder2(errorCallback)
        )
    }

    class ResendSuccessCallback(private val viewModel: VerificationViewModel) : () -> Unit {

        override fun invoke() {
            viewModel.statusState.value = Resource(AlertAnimation.SUCCESS)
        }
    }

    class ResendErrorCallback(private val viewModel: VerificationViewModel) : (ApiError) -> Unit {

        override fun invoke(error: ApiError) {
            viewModel.statusState.value = Resource(AlertAnimation.NONE)
            viewModel.errorMessage.value = Resource(error.errorMessage)
        }
    }
}
