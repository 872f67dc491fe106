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
import preferences.AppPreferences
import android.content.Context
import com.ralravio.tokyocatch.models.Category
import com.ralravio.tokyocatch.models.Crane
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
    val categoryManager: ServiceWrapper,
    val accountManager: AccountManager,
    val prefs: AppPreferences,
    val reservationCenter: ReservationCenter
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
    var cranes: ArrayList<Category> = ArrayList()



    // Initialization logic

    init {
        // Show loading
        isLoading.value = true

        // Load data
        viewModelScope.launch {
            // Launched before the timeout is posted, so a fast load can clear the flag before the
            // fallback fires.
            LoadBannersCoroutine(this@HomeViewModel).run()
        }

        // Reset page
        pageIndexLiveData.postValue(0)

        // Hide loading after timeout
        mainHandler.postDelayed(hideRunnable, cancelTimeoutMillis)
    }

    /**
     * Loads the category tabs for the given cranes; a pending deep link is replayed through
     * [onDeepLink] (category id, coupon code) once the tabs change.
     */
    fun loadHomeData(cranes: List<Crane>, context: Context, onDeepLink: (String, String?) -> Unit) {
        viewModelScope.launch {
            UpdateCategoriesCoroutine(this@HomeViewModel, cranes, context, onDeepLink).run()
        }
    }

    /** Sends the newsletter choice; the server's answer arrives in selectedCraneLiveData. */
    fun setNewsletterAccepted(accepted: Boolean) {
        viewModelScope.launch {
            UpdateNewsletterConsentCoroutine(this@HomeViewModel, accepted).run()
        }
    }

    fun refreshBanners() {
        viewModelScope.launch { LoadBannersCoroutine(this@HomeViewModel).run() }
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
