/*
 * Submits the entered code for an email to the account services and turns the result into view
 * model state. On success it publishes SUCCESS and records a completed registration with
 * AppsFlyer, the app's own analytics event and CleverTap. On error it publishes NONE and then the
 * error message.
 */
package verification

import alerts.AlertAnimation
import app.bridge.GemErrorForwarder
import app.bridge.VerifyAccountHandler
import app.crane.state.AnalyticsEvent
import app.crane.state.Resource
import app.model.ApiError
import com.ralravio.tokyocatch.models.User

class VerifyAccountCoroutine(
    private val viewModel: VerificationViewModel,
    private val email: String
) {

    suspend fun run() {
        val userManager = viewModel.manager
        // The code is uppercased before it is sent, so a typed abc12 is checked as ABC12.
        val code = viewModel.enteredCode.uppercase()
        val successCallback = VerifyAccountSuccessCallback(viewModel)
        val errorCallback = VerifyAccountErrorCallback(viewModel)

        userManager.authenticationServices.verifyCode(
            email,
            code,
            VerifyAccountHandler(userManager, email, successCallback),
            GemErrorForwarder(errorCallback)
        )
    }

    class VerifyAccountSuccessCallback(private val viewModel: VerificationViewModel) : (User, String) -> Unit {

        /**
         * The second argument is not used.
         */
        override fun invoke(user: User, s: String) {
            viewModel.statusState.value = Resource(AlertAnimation.SUCCESS)

            // AppsFlyer
            viewModel.appsFlyerCenter.trackEvent(viewModel.mApplication, user.id, eventName = "af_complete_registration", eventValue = "email")

            val analyticsEvent = AnalyticsEvent("completeRegistration")
            // putParam takes the value first and the key second, so userId gets the user's id and
            // source gets email, matching the CleverTap map below.
            analyticsEvent.putParam(user.id, "userId")
            analyticsEvent.putParam("email", "source")
            analyticsEvent.send()

            // CleverTap
            viewModel.cleverTapManager.pushEvent("new_complete_registration", mapOf("user_id" to user.id, "source" to "email"))
        }
    }

    class VerifyAccountErrorCallback(private val viewModel: VerificationViewModel) : (ApiError) -> Unit {

        override fun invoke(error: ApiError) {
            viewModel.statusState.value = Resource(AlertAnimation.NONE)
            viewModel.errorMessage.value = Resource(error.errorMessage)
        }
    }
}
