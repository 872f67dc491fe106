/*
 * Holds the sign-up form and runs the email sign-up through authenticationServices, while Facebook
 * and Google sign-up run in extension functions in this package. Results reach the screen only
 * through the four MutableLiveData fields, each value wrapped in Resource. All work runs in
 * coroutineScope, which onCleared cancels.
 */
package app.signup

import alerts.AlertAnimation
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.bridge.AccountManager
import app.bridge.CleverTapManager
import app.bridge.SignUpErrorHandler
import app.bridge.SignUpSuccessHandler
import app.crane.state.AnalyticsEvent
import app.crane.state.Resource
import attribution.AdjustCentre
import com.ralravio.tokyocatch.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tracking.AppsFlyerCenter

class SignUpViewModel(
    val mApplication: Application,
    val manager: AccountManager,
    val appsFlyerCenter: AppsFlyerCenter,
    val adjustCentre: AdjustCentre,
    val cleverTapManager: CleverTapManager
) : ViewModel() {

    /**
     * Set only by a successful email sign-up, just before loadingState turns SUCCESS, so the
     * observer can open verification with it.
     */
    var verificationToken: String? = null
    var termsAccepted: Boolean = false
    /**
     * signUp requires email, password and name to be non-blank, so a value of only spaces is
     * rejected.
     */
    var email: String = ""
    var password: String = ""
    var name: String = ""

    val errorMessageId = MutableLiveData<Resource<Int>>()
    val errorMessage = MutableLiveData<Resource<String>>()
    val loadingState = MutableLiveData<Resource<AlertAnimation>>()
    val signUpSuccess = MutableLiveData<Resource<Unit>>()

    val viewModelJob = Job()

    /**
     * The coroutines are children of viewModelJob, so cancelling that job in onCleared cancels any
     * sign-up still running.
     */
    val coroutineScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    fun signUp() {
        // Missing fields are reported before unaccepted terms, and either failure returns before
        // any loading state or network call.
        if (email.isBlank() || password.isBlank() || name.isBlank()) {
            errorMessageId.value = Resource(R.string.error_account_fill_up_fields)
            return
        }

        if (!termsAccepted) {
            errorMessageId.value = Resource(R.string.error_account_terms_and_privacy)
            return
        }

        loadingState.value = Resource(AlertAnimation.PROGRESS)
        coroutineScope.launch {
            // The age comes from the "userAge" preference, and an empty string is sent when it was
            // never stored.
            manager.authenticationServices.signUp(
                email,
                password,
                name,
                manager.prefs.preferences.getString("userAge", null) ?: "",
                SignUpSuccessHandler { token ->
                    verificationToken = token
                    // SUCCESS, not NONE, ends an email sign-up, so the dialog stays open while the
                    // observer starts verification with the token stored on the line above.
                    loadingState.value = Resource(AlertAnimation.SUCCESS)
                    appsFlyerCenter.trackEvent(
                        context = mApplication,
                        afUserEmail = token,
                        eventName = "signup",
                        eventValue = "email"
                    )
                    AdjustCentre.trackEvent(
                        centre = adjustCentre,
                        eventToken = "ADJUST_EVENT_TOKEN",
                        callbackParameter = mapOf(
                            "token" to token,
                            "source" to "email"
                        )
                    )

                    val event = AnalyticsEvent("signup")
                    event.putParam("email", "source")
                    event.send()
                },
                SignUpErrorHandler { errorDto ->
                    loadingState.value = Resource(AlertAnimation.NONE)
                    // Server errors post message text, while the validation failures above post
                    // resource ids to errorMessageId.
                    errorMessage.value = Resource(errorDto.errorMessage)
                })
        }
    }

    /** Signs up with a Facebook access token; progress and outcome arrive in [loadingState]. */
    fun loginWithFacebook(token: String) {
        loadingState.value = Resource(AlertAnimation.PROGRESS)
        coroutineScope.launch { facebookLoginCoroutine(token) }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }
}
