package verification

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import alerts.AlertAnimation
import app.bridge.AccountManager
import app.bridge.CleverTapManager
import app.crane.state.Resource
import cp.AppsFlyerCenter
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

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


    // ViewModel

    override fun onCleared() {
        super.onCleared()
        // Cancels every coroutine started in scope when the ViewModel is destroyed.
        job.cancel()
    }
}
