/*
 * Runs a Facebook sign-up through manager.signUpWithFacebook and turns the result into
 * SignUpViewModel state and tracking events. Both callbacks first set loadingState to NONE, so the
 * progress dialog closes whether the sign-up succeeds or fails.
 */
package app.signup

import alerts.AlertAnimation
import app.crane.state.AnalyticsEvent
import app.crane.state.Resource
import attribution.AdjustCentre

/**
 * Launched by loginWithFacebook inside coroutineScope, after loadingState has already been set to
 * PROGRESS.
 */
suspend fun SignUpViewModel.facebookLoginCoroutine(facebookToken: String) {
    // On success the user's id and the source "facebook" go to four trackers before signUpSuccess
    // is posted; the callback's second argument is ignored.
    manager.signUpWithFacebook(
        token = facebookToken,
        callback = { user, _ ->
            loadingState.value = Resource(AlertAnimation.NONE)
            appsFlyerCenter.trackEvent(
                context = mApplication,
                afUserId = user.id,
                eventName = "af_complete_registration",
                eventValue = "facebook"
            )
            AdjustCentre.trackEvent(
                centre = adjustCentre,
                eventToken = "ADJUST_EVENT_TOKEN",
                callbackParameter = mapOf(
                    "userId" to user.id,
                    "source" to "facebook"
                )
            )

            val event = AnalyticsEvent("signup")
            event.putParam(user.id, "userId")
            event.putParam("facebook", "source")
            event.send()

            cleverTapManager.pushEvent(
                "new_complete_registration", mapOf(
                    "user_id" to user.id,
                    "source" to "facebook"
                )
            )

            signUpSuccess.value = Resource(Unit)
        },
        errorCallback = { error ->
            loadingState.value = Resource(AlertAnimation.NONE)
            errorMessage.value = Resource(error.errorMessage)
        }
    )
}
