package app.login

import alerts.AlertAnimation
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.bridge.AccountManager
import app.crane.state.Resource
import app.model.ApiError
import attribution.AdjustCentre
import com.ralravio.tokyocatch.models.User
import com.ralravio.tokyocatch.screens.authentication.login.LoginFragment
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import transport.UserMapper
import transport.UserTransporter

class LoginViewModel(
    private val manager: AccountManager,
    private val adjustCentre: AdjustCentre
) : ViewModel() {

    lateinit var fragment: LoginFragment

    var username = ""
    var password = ""

    // Job backing the view model's coroutine scope, cancelled in onCleared
    private val job: CompletableJob = Job()
    /**
     * Coroutines run on the main dispatcher, tied to job so that onCleared can cancel them.
     */
    val scope = CoroutineScope(Dispatchers.Main + job)

    val loginState = MutableLiveData<Resource<AlertAnimation>>()
    val errorMessage = MutableLiveData<Resource<String>>()

    /** The login progress as the login screen observes it (the same LiveData as [loginState]). */
    val statusLiveData: LiveData<Resource<AlertAnimation>> get() = loginState

    /** Error texts for the login screen (the same LiveData as [errorMessage]). */
    val statusMessage: LiveData<Resource<String>> get() = errorMessage

    /** Logs in with the typed e-mail and password; progress and outcome arrive in [loginState]. */
    fun doLogin() {
        loginState.value = Resource(AlertAnimation.PROGRESS)
        scope.launch { login() }
    }

    /**
     * Signs in with [username] and [password] (SignInMutation); the user and the session token
     * are stored before SUCCESS is published.
     */
    suspend fun login() {
        val email = username
        manager.authenticationServices.linkFacebookWithUserToken(
            email,
            password,
            { userFragment, token ->
                scope.launch {
                    val user = withContext(Dispatchers.IO) {
                        val user = UserMapper.toUser(UserTransporter(userFragment), manager.countryRepository)
                        manager.prefs.saveUser(user)
                        manager.prefs.saveUserToken(token, email)
                        user
                    }
                    onLoggedIn(user, "email")
                }
            },
            { onLoginFailed(it) }
        )
    }

    /** Signs in with a Facebook access token. */
    fun callNotifyUserFacebookLoginSuccess(accessToken: String) {
        loginState.value = Resource(AlertAnimation.PROGRESS)
        scope.launch {
            manager.signUpWithFacebook(accessToken, { user, _ -> onLoggedIn(user, "facebook") }, { onLoginFailed(it) })
        }
    }

    /** Signs in with the id token of a Google account and the access token of its auth code. */
    fun loginWithGoogle(idToken: String, accessToken: String) {
        loginState.value = Resource(AlertAnimation.PROGRESS)
        scope.launch {
            manager.signUpWithCredential(idToken, accessToken, { user, _ -> onLoggedIn(user, "google") }, { onLoginFailed(it) })
        }
    }

    private fun onLoggedIn(user: User, source: String) {
        loginState.value = Resource(AlertAnimation.SUCCESS)
        adjustCentre.trackEvent("ADJUST_EVENT_TOKEN", mapOf("userId" to user.id, "source" to source))
    }

    private fun onLoginFailed(error: ApiError) {
        loginState.value = Resource(AlertAnimation.NONE)
        errorMessage.value = Resource(error.errorMessage ?: "")
    }

    /**
     * Cancelling the job stops every coroutine started in scope once the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

}
