/*
 * Holds the gem store's state for its screen and feeds billing and ad events into it. On creation
 * it registers itself as the billing listener and starts loaders for the user, the bundles and the
 * banner, plus collectors for rewarded-ad errors and openings. Those helper classes receive this
 * model. Purchases go out through the billing callbacks, and their results come back through
 * onError, onMessage and onUserUpdated. Rewarded-ad state is read from the shared RewardedAdState
 * instance, and each observer is started at most once per model.
 */
package app.elralin.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing2.BillingCallbacks
import app.billing2.BillingEventListener
import app.billing2.StripeBillingRepository
import app.bridge.AppDependencies
import app.bridge.RewardedAdState
import app.crane.state.DateFormatter
import app.crane.state.Resource
import app.elralin.GemBundlePurchaseHandler
import app.model.ApiError
import app.models.Variant
import app.repositories.AdInfoHolder
import app.repositories.GemBundleRepository
import app.repositories.UserRepository
import app.util.findActivity
import com.ironsource.mediationsdk.IronSource
import com.ralravio.tokyocatch.models.Bill
import com.ralravio.tokyocatch.models.GemBundle
import com.ralravio.tokyocatch.models.User
import com.stripe.android.paymentsheet.PaymentSheet
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * State of the gem store: the user and gem balance, the gem bundles, the banner, the monthly
 * spending limit, the selected bundle and its purchase through the billing gateway (Google Play or
 * Stripe), and the free-gems rewarded video with its claim cooldown.
 */
class ElraLinViewModel(
    val userRepository: UserRepository,
    val gemBundleRepository: GemBundleRepository,
    private val adInfoHolder: AdInfoHolder,
    val billingRepository: BillingCallbacks,
    val appDependencies: AppDependencies,
) : ViewModel(), BillingEventListener {

    /**
     * onUserUpdated sets userProfile and gemCount together, which keeps gemCount equal to the
     * user's gems.
     */
    val userProfile = MutableStateFlow<User?>(null)
    val gemCount = MutableStateFlow(0)
    val bannerUrl = MutableStateFlow<String?>(null)
    val gemBundles = MutableStateFlow<List<GemBundle>>(emptyList())

    /** Messages for the user (shown as a short toast). */
    val userLiveData = MutableLiveData<String>()

    /** Failures for the user (shown as a long toast). */
    val exceptionLiveData = MutableLiveData<String>()

    /** True shows the spending-limit dialog: the chosen bundle costs more than the limit left. */
    val loadingLiveData = MutableLiveData<Resource<Boolean>>()
    val selectedBundleLiveData = MutableLiveData<GemBundle?>()

    /** Whether a limit applies, the amount left, and the monthly limit text. */
    val spendingLimitLiveData = MutableLiveData<Triple<Boolean, Bill, String>>()
    val rewardedAdAvailableLiveData = MutableLiveData<Boolean>()

    /** When the next free-gems video can be claimed, epoch milliseconds; 0 means now. */
    val nextClaimTimeLiveData = MutableLiveData<Long>()

    /** How often (per day) the video reward can be claimed. */
    val rewardFrequencyLiveData = MutableLiveData<Int>()
    /**
     * Posted true after each closed rewarded video, once the calls that refresh the reward have
     * been started.
     */
    val adClosedLiveData = MutableLiveData<Boolean>()

    /** State of the rewarded video: [Variant.VariantA] failed to load, [Variant.VariantB] loading. */
    val purchaseStatusLiveData = MutableLiveData<Variant>()

    /** The Stripe payment sheet of the screen; only the Stripe gateway uses it. */
    var paymentSheet: PaymentSheet?
        get() = (billingRepository as? StripeBillingRepository)?.paymentSheet
        set(value) {
            (billingRepository as? StripeBillingRepository)?.paymentSheet = value
        }

    /**
     * These flags make adRewardState and rewardedAdAvailability each start a single collector per
     * model. Without them, calls such as the one in every showRewardedVideo would stack
     * collectors, and each would react to the same close.
     */
    private var adRewardObserved = false
    private var availabilityObserved = false

    init {
        // Registers this model as the BillingEventListener that receives purchase results and user
        // updates.
        billingRepository.onPurchaseResult(this)
        // Each loader runs in its own coroutine, so a slow one does not hold up the others.
        // viewModelScope cancels them all when the model is cleared.
        viewModelScope.launch { ElraLinUserLoader(this@ElraLinViewModel, false).load() }
        viewModelScope.launch { ElraLinBundlesLoader(this@ElraLinViewModel).load() }
        viewModelScope.launch { ElraLinBannerUrlLoader(this@ElraLinViewModel).load() }
        viewModelScope.launch { ElraLinRewardedAdErrorCollector(this@ElraLinViewModel).collect() }
        viewModelScope.launch { ElraLinRewardedAdOpenedCollector(this@ElraLinViewModel).collect() }
    }

    /** Loads the monthly spending limit that is left. */
    fun getSpendingLimit() {
        viewModelScope.launch {
            // postValue delivers the limit on the main thread, even when the callback runs on
            // another thread.
            appDependencies.services.fetchBill { limit -> spendingLimitLiveData.postValue(limit) }
        }
    }

    /** Loads how often the free-gems video can be claimed. */
    fun getRewardFrequency() {
        viewModelScope.launch {
            adInfoHolder.adInfoService.loadRequestCount(
                { frequency -> rewardFrequencyLiveData.postValue(frequency) },
                { message -> Timber.e(message) }
            )
        }
    }

    /** Loads when the next free-gems video can be claimed. */
    fun updateNextClaimTime() {
        viewModelScope.launch {
            adInfoHolder.adInfoService.loadRequestDetails(
                { reward -> nextClaimTimeLiveData.postValue(DateFormatter.parse(reward.nextClaimTime)?.time ?: 0L) },
                { message -> Timber.e(message) }
            )
        }
    }

    /** Follows whether a rewarded video is ready to show. */
    fun rewardedAdAvailability() {
        if (availabilityObserved) return
        availabilityObserved = true
        viewModelScope.launch {
            RewardedAdState.instance.availableState.collect { rewardedAdAvailableLiveData.postValue(it) }
        }
    }

    /**
     * Follows the end of a rewarded video: once it closes, the reward is loaded (user, claim time,
     * frequency) and the ad view is offered.
     */
    fun adRewardState() {
        if (adRewardObserved) return
        adRewardObserved = true
        viewModelScope.launch {
            RewardedAdState.instance.closedState.collect { closed ->
                if (!closed.isNullOrEmpty()) {
                    RewardedAdState.instance.closedState.value = null
                    ElraLinUserRefresher(this@ElraLinViewModel).refresh()
                    updateNextClaimTime()
                    getRewardFrequency()
                    adClosedLiveData.postValue(true)
                }
            }
        }
    }

    /** Shows the rewarded video when one is ready, otherwise the loading state. */
    fun showRewardedVideo() {
        // When no video is ready, VariantB is set synchronously with value rather than postValue,
        // so this method has to run on the main thread.
        if (IronSource.isRewardedVideoAvailable()) {
            IronSource.showRewardedVideo()
            // The call's own guard makes every call after the first a no-op.
            adRewardState()
        } else {
            purchaseStatusLiveData.value = Variant.VariantB
        }
    }

    /** Selects a bundle unless it costs more than the spending limit left. */
    fun selectBundle(bundle: GemBundle) {
        // GemBundlePurchaseHandler is built around this model and invoked as a function with the
        // bundle.
        GemBundlePurchaseHandler(this)(bundle)
    }

    /** Starts the purchase of the bundle with the billing gateway of this store. */
    fun purchaseBundle(context: Context, bundle: GemBundle) {
        // When no Activity is found in the context chain, the purchase is dropped without any
        // message.
        val activity = context.findActivity() ?: return
        try {
            // The lambda passed here posts the message about Google Play services when the gateway
            // calls it. Exceptions thrown while launching are caught below and shown as a long
            // toast.
            billingRepository.launchBillingFlow(activity, bundle) {
                exceptionLiveData.postValue("Google Play services are not available on this device")
            }
        } catch (e: Exception) {
            Timber.e(e)
            exceptionLiveData.postValue(e.localizedMessage ?: e.toString())
        }
    }

    override fun onError(error: ApiError) {
        exceptionLiveData.postValue(error.errorMessage)
    }

    override fun onMessage(message: String) {
        userLiveData.postValue(message)
    }

    override fun onUserUpdated(user: User) {
        // Stores the updated user in preferences, then mirrors it into userProfile and gemCount.
        userRepository.prefs.saveUser(user)
        userProfile.value = user
        gemCount.value = user.gems
    }

    override fun onCleared() {
        // Lets the billing gateway release its connection when the screen's model is cleared.
        billingRepository.onDisconnected()
        super.onCleared()
    }
}
