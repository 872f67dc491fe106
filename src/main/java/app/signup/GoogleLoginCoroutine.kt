/*
 * Does for Google what the Facebook flow does: it passes the ID and access tokens to
 * manager.signUpWithCredential and maps the result onto SignUpViewModel state. Both callbacks
 * reset loadingState to NONE first. Success sends the user's id with the source "google" to
 * appsFlyerCenter, AdjustCentre, an AnalyticsEvent and cleverTapManager, and only then posts
 * signUpSuccess. Failure posts the error's message to errorMessage.
 */
package app.signup

import alerts.AlertAnimation
import app.crane.state.AnalyticsEvent
import app.crane.state.Resource
import attribution.AdjustCentre

/**
 * Started by GoogleLoginCallback, which has already set loadingState to PROGRESS; idToken is empty
 * when the account carried none.
 */
suspend fun SignUpViewModel.googleLoginCoroutine(idToken: String, accessToken: String) {
    manager.signUpWithCredential(
        idToken = idToken,
        accessToken = accessToken,
        callback = { user, _ ->
            loadingState.value = Resource(AlertAnimation.NONE)
            appsFlyerCenter.trackEvent(
                context = mApplication,
                afUserId = user.id,
                eventName = "af_complete_registration",
                eventValue = "google"
            )
            AdjustCentre.trackEvent(
                centre = adjustCentre,
                eventToken = "ADJUST_EVENT_TOKEN",
                callbackParameter = mapOf(
                    "userId" to user.id,
                    "source" to "google"
                )
            )

            val event = AnalyticsEvent("signup")
            event.putParam(user.id, "userId")
            event.putParam("google", "source")
            event.send()

            cleverTapManager.pushEvent(
                "new_complete_registration", mapOf(
                    "user_id" to user.id,
                    "source" to "google"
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
