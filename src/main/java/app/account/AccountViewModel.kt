package app.account

import alerts.AlertAnimation
import app.bridge.AccountManager
import app.crane.state.Resource
import app.model.ApiError
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Every result is wrapped in a Resource and exposed through its own LiveData so the fragment can
 * observe each outcome separately.
 */
class AccountViewModel(val manager: AccountManager) : ViewModel() {

    /**
     * SupervisorJob keeps one failed request from cancelling the others. Main dispatch lets
     * callbacks set LiveData values directly.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Holds the animation state for the current login: PROGRESS, SUCCESS or NONE.
     */
    val loginStatus = MutableLiveData<Resource<AlertAnimation>>()
    val loginErrorMessage = MutableLiveData<Resource<String>>()
    val userInfo = MutableLiveData<Resource<Pair<String, Boolean>>>()
    val userError = MutableLiveData<Resource<ApiError>>()
    val passwordChanged = MutableLiveData<Resource<Unit>>()
    val passwordErrorMessage = MutableLiveData<Resource<String>>()
    val passwordMismatch = MutableLiveData<Resource<Unit>>()
    val resetPasswordInvalid = MutableLiveData<Resource<Unit>>()
    val resetPasswordSucceeded = MutableLiveData<Resource<Unit>>()

    /** Refreshes the session; the result arrives in [userInfo] or [userError]. */
    fun refreshUser() {
        scope.launch { refreshUser(this@AccountViewModel) }
    }

    /** Signs in with a Facebook access token; progress and outcome arrive in [loginStatus]. */
    fun login(accessToken: String) {
        scope.launch { loginWithFacebook(this@AccountViewModel, accessToken) }
    }

    /** Asks for a password-reset e-mail; the outcome arrives in [resetPasswordSucceeded] or [resetPasswordInvalid]. */
    fun resetPassword(email: String) {
        scope.launch { resetPassword(this@AccountViewModel, email) }
    }

    /**
     * Changes the password from [currentPassword] to [newPassword] once [confirmPassword] matches;
     * the outcome arrives in [passwordChanged], [passwordMismatch] or [passwordErrorMessage].
     */
    fun changePassword(currentPassword: String, newPassword: String, confirmPassword: String) {
        scope.launch { changePasswordCoroutine(newPassword, confirmPassword, this@AccountViewModel, currentPassword) }
    }
}
