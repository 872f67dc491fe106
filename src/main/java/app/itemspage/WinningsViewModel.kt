package app.itemspage

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.bridge.AccountManager
import app.bridge.CanShippingResult
import app.bridge.ErrorForwarder22
import app.bridge.ErrorForwarder3
import app.bridge.ErrorPassthrough
import app.bridge.PrizesCallback
import app.bridge.ResultForwarder
import app.bridge.ServicesHolder2
import app.bridge.ShipmentMethodUpdater
import app.bridge.ShipmentMethodsMapper
import app.crane.state.AnalyticsLogger
import app.crane.state.LoadingDialogHelper
import app.crane.state.Resource
import logging.ErrorLogger
import com.ralravio.tokyocatch.models.ShipmentMethod
import com.ralravio.tokyocatch.models.WonPrize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WinningsViewModel(
    private val accountManager: AccountManager,
    private val itemCheckoutManager: ServicesHolder2
) : ViewModel() {
    /**
     * Every coroutine launched here is a child of this Job, so cancelling it in onCleared stops
     * all pending work started by this view model.
     */
    private val scope = Job()
    /**
     * Coroutines run on the main thread. The service callbacks publish their results with
     * postValue, so they do not depend on which thread they run on.
     */
    private val viewModelScope = CoroutineScope(Dispatchers.Main + scope)
    /**
     * Holds the full list from the last successful loadWonPrizes call. checkCanShipping reads it
     * to decide whether any prize has free shipping.
     */
    val wonPrizes = MutableLiveData<List<WonPrize>>()
    val alertEvent = MutableLiveData<Resource<Unit>>()
    val shippingAvailable = MutableLiveData<Boolean>()
    /**
     * Holds the non-expired, checkout-ready subset of wonPrizes. getShippableWonPrizes narrows it
     * further by selection, so loadWonPrizes must have run first.
     */
    val eligiblePrizes = MutableLiveData<List<WonPrize>>()
    val shippingMethodEvent = MutableLiveData<Resource<ShipmentMethod>>()
    val isLoading = MutableLiveData<Boolean>()

    /**
     * Collects the ids of selected shippable prizes and fetches their shipment methods. Each
     * method passed to the mapper then triggers an update, and the resulting method is posted to
     * shippingMethodEvent.
     */
    fun calculateShippingCosts() {
        val prizesToUpdateShipmentCost = getShippableWonPrizes()
        val ids = mutableListOf<String>()
        ids.addAll(prizesToUpdateShipmentCost.map { it.id })
        // With no shippable selection, nothing is requested and no event is posted.
        if (ids.isEmpty()) return
        viewModelScope.launch {
            itemCheckoutManager.services.getShipmentMethods(
                ids,
                ShipmentMethodsMapper({ method ->
                    viewModelScope.launch {
                        // Re-reads the selection when the callback fires, so the update uses the
                        // current selection rather than the ids sent in the first request.
                        val prizesToUpdateShipmentCost = getShippableWonPrizes()
                        itemCheckoutManager.services.updateShipmentMethod(
                            prizesToUpdateShipmentCost.map { it.id },
                            resultCallback = ShipmentMethodUpdater(method) { method ->
                                LoadingDialogHelper.hide()
                                shippingMethodEvent.postValue(Resource(method))
                            },
                            errorCallback = ErrorPassthrough {
                                LoadingDialogHelper.hide()
                                ErrorLogger.logError("Error: ${it.errorMessage}")
                            })
                    }
                }, {
                    // Errors from fetching methods are only logged.
                    ErrorLogger.logError("Error: ${it.errorMessage}")
                }), ErrorForwarder22({
                    ErrorLogger.logError("Error: ${it.errorMessage}")
                }))
        }
    }

    /**
     * Adds the selected flag to the eligibility filter. For example, eligible [A selected, B
     * unselected] yields [A].
     */
    private fun getShippableWonPrizes(): List<WonPrize> {
        val list = eligiblePrizes.value ?: emptyList()
        if (list.isEmpty()) return emptyList()
        return list.filter { !it.isExpired && it.selected && it.readyForCheckout }
    }

    fun loadWonPrizes(showLoader: Boolean) {
        // Uses value, not postValue, so this must be called on the main thread. Both callbacks
        // reset it to false.
        isLoading.value = showLoader
        viewModelScope.launch {
            accountManager.userServices.getPrizes(resultCallback = PrizesCallback { prizes ->
                ErrorLogger.logDebug("loadWonPrizes $prizes")
                wonPrizes.postValue(prizes)
                // Eligibility here ignores selection, so prizes the user has not selected still
                // remain in eligiblePrizes.
                val filteredList = prizes.filter { !it.isExpired && it.readyForCheckout }
                eligiblePrizes.postValue(filteredList)
                isLoading.postValue(false)
            }, errorCallback = ErrorForwarder3 {
                ErrorLogger.logError("Error: ${it.errorMessage}")
                isLoading.postValue(false)
            })
        }
    }

    override fun onCleared() {
        super.onCleared()
        scope.cancel()
    }

    /**
     * Reports true for full or partial shippability. For CAN_NOT_SHIPPING it hides the loader,
     * shows a dialog and reports false. Any other result leaves onComplete uncalled.
     */
    fun checkCanShipping(
        ids: List<String>,
        onComplete: (Boolean) -> Unit,
        activity: Activity
    ) {
        viewModelScope.launch {
            itemCheckoutManager.services.checkShippable(ids, ResultForwarder {
                when (it) {
                    CanShippingResult.PARTIAL_CAN_SHIPPING -> {
                        onComplete(true)
                    }


                    CanShippingResult.CAN_SHIPPING -> {
                        onComplete(true)
                    }

                    CanShippingResult.CAN_NOT_SHIPPING -> {
                        LoadingDialogHelper.hide()
                        // The dialog is shown from a newly launched coroutine, so
                        // onComplete(false) below does not wait for it to appear.
                        viewModelScope.launch {
                            val winningPrizes = wonPrizes.value ?: emptyList()
                            val hasFreePrizes = winningPrizes.any { w -> w.freeShippingEnabled }
                            val dialog = UnavailableShippingDialog(activity, hasFreePrizes) {
                                alertEvent.postValue(Resource(Unit))
                            }
                            // Registers this view model as the dialog's shipping listener.
                            dialog.shippingListener = this@WinningsViewModel
                            dialog.show()
                        }
                        onComplete(false)
                    }

                    else -> {}
                }
            })
        }
    }

    /**
     * The validation result and any error are only written to the analytics log; no state here
     * changes.
     */
    fun validateAddress() {
        viewModelScope.launch {
            accountManager.userServices.validateAddress(resultCallback = {
                AnalyticsLogger.LogHelper.logWithTag("checkValidAddress", "isValid=${it}")
            }, errorCallback = {
                AnalyticsLogger.LogHelper.logWithTag("checkValidAddress", "Error: ${it}")
            })
        }
    }
}
