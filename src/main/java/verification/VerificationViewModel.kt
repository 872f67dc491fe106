package verification

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import alerts.AlertAnimation
import app.bridge.AccountManager
import app.bridge.CleverTapManager
import app.crane.state.Resource
import tracking.AppsFlyerCenter
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class VerificationViewModel(
    val mApplication: Application,
    val manager: AccountManager,
    val appsFlyerCenter: AppsFlyerCenter,
    val cleverTapManager: CleverTapManager,
) : ViewModel() {


    // Fields

    var isResending: Boolean = false
    var enteredCode: String = ""


    // Coroutines

    val job: CompletableJob = SupervisorJob()

    /**
     * Main dispatcher, so callbacks may set LiveData values directly. SupervisorJob keeps one
     * failed child from cancelling the others.
     */
    val scope = CoroutineScope(Dispatchers.Main + job)


    // LiveData

    val statusState: MutableLiveData<Resource<AlertAnimation>> = MutableLiveData()

    /**
     * Wrapped in Resource so the same message can be posted again as a new event.
     */
    val errorMessage: MutableLiveData<Resource<String>> = MutableLiveData()


    // Actions

    /**
     * Checks the entered code for the account of [email]; PROGRESS is published first, the result
     * follows in [statusState] and [errorMessage].
     */
    fun verify(email: String) {
        statusState.value = Resource(AlertAnimation.PROGRESS)
        scope.launch { VerifyAccountCoroutine(this@VerificationViewModel, email).run() }
    }

    /** Sends a new code to [email]; the result follows in [statusState] and [errorMessage]. */
    fun resendCode(email: String) {
        isResending = true
        statusState.value = Resource(AlertAnimation.PROGRESS)
        scope.launch { ResendVerificationCodeCoroutine(this@VerificationViewModel, email).run() }
    }


    // ViewModel

    override fun onCleared() {
        super.onCleared()
        // Cancels every coroutine started in scope when the ViewModel is destroyed.
        job.cancel()
    }
}
