package app.home

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.bridge.AccountManager
import app.bridge.ResourcesManager
import app.bridge.ServiceWrapper
import app.model.Banner
import app.prefs.AppPreferences
import com.ralravio.tokyocatch.models.Category
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Holds the home screen's loading, crane, category and page state; the loading flag is always
 * cleared within three seconds of creation.
 */
class HomeViewModel(
    mApplication: Application,
    resourcesManager: ResourcesManager,
    private val categoryManager: ServiceWrapper,
    private val accountManager: AccountManager,
    private val prefs: AppPreferences,
    private val reservationCenter: ReservationCenter
) : ViewModel() {

    // Service holders

    val application = mApplication
    val resourcesManager = resourcesManager

    // Coroutine scope tied to this viewmodel

    private val ioScope = Job()
    /**
     * Jobs launched here run on the main thread, and cancelling ioScope in onCleared stops every
     * one of them.
     */
    val viewModelScope = kotlinx.coroutines.CoroutineScope(Dispatchers.Main + ioScope)



    // Live data channels

    val isLoading = MutableLiveData<Boolean>()
    val allCranesLiveData = MutableLiveData<List<Banner>>()
    val categoriesLiveData = MutableLiveData<List<Category>>()
    val pageIndexLiveData = MutableLiveData<Int>()
    val selectedCraneLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Unit>()



    // Delayed main-thread callback

    val cancelTimeoutMillis = 3_000L
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Clears the spinner even if loading never reports back, so the home screen is never stuck
     * behind it.
     */
    private val hideRunnable = Runnable { isLoading.setValue(false) }



    val userLiveData = MutableLiveData<Int>()
    var cranes: List<Category> = ArrayList()



    // Initialization logic

    init {
        // Show loading
        isLoading.value = true

        // Load data
        viewModelScope.launch {
            // Launched before the timeout is posted, so a fast load can clear the flag before the
            // fallback fires.
            LoadBannersCoroutine(this@HomeViewModel)
        }

        // Reset page
        pageIndexLiveData.postValue(0)

        // Hide loading after timeout
        mainHandler.postDelayed(hideRunnable, cancelTimeoutMillis)
    }

    /**
     * Without removing the posted runnable, the handler would keep this view model alive for up to
     * three seconds after clearing.
     */
    override fun onCleared() {
        super.onCleared()

        // Stop the timeout hide-loading callback
        mainHandler.removeCallbacksAndMessages(null)

        // Cancel running coroutines
        ioScope.cancel()
    }

}
