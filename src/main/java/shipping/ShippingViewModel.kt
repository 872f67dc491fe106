/*
 * Holds the shipping screen's state as LiveData: the stored user, the chosen shipment method, the
 * order state and the error text. purchase builds an OrderInput from the user's address and
 * prizeIds. It passes the order and the paid-shipping choice to validateOrder, whose callbacks
 * post the result.
 */
package shipping

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.bridge.ServicesHolder2
import app.crane.state.Resource
import com.apollographql.apollo.api.Input
import com.ralravio.tokyocatch.models.ShipmentMethod
import com.ralravio.tokyocatch.models.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import preferences.AppPreferences
import state.LoadingState
import type.AddressInput
import type.OrderInput

/**
 * The shipping request of the selected won prizes ([prizeIds]): the shipping method (boxes,
 * weight, cost) for them, the user's shipping address, and placing the order.
 */
class ShippingViewModel(
    private val itemCheckoutManager: ServicesHolder2,
    private val prefs: AppPreferences
) : ViewModel() {

    /**
     * The view model has its own Main scope with a SupervisorJob, so one failed launch doesn't
     * cancel later ones; onCleared cancels the scope.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Set this before purchase; if it is left empty, the order names no prizes.
     */
    var prizeIds: List<String> = emptyList()

    /**
     * Read once when the view model is built; refreshUser must be called to see later changes.
     */
    val userData = MutableLiveData<User?>(prefs.getUser())
    val shipmentMethodData = MutableLiveData<ShipmentMethod>()
    val purchaseState = MutableLiveData<Resource<LoadingState>>()
    val errorMessage = MutableLiveData<Resource<String>>()

    /** Re-reads the stored user, e.g. after the address was edited. */
    fun refreshUser() {
        userData.value = prefs.getUser()
    }

    /** Orders shipping of the prizes to the user's address; the outcome goes to [purchaseState]. */
    fun purchase() {
        val address = userData.value?.address
        // PROGRESS is set before the request, so the screen can show loading at once.
        purchaseState.value = Resource(LoadingState.PROGRESS)
        // With no stored address the input is null, and the order leaves shippingAddress absent.
        val addressInput = address?.let {
            AddressInput(
                firstName = it.firstName,
                lastName = it.lastName,
                country = it.country,
                state = it.state,
                stateCode = Input.optional(it.stateCode),
                city = it.city,
                zip = it.zip,
                address1 = it.address1,
                address2 = Input.optional(it.address2),
                phoneNumber = it.phoneNumber
            )
        }
        val order = OrderInput(
            shippingAddress = if (addressInput != null) Input.optional(addressInput) else Input.absent(),
            wonPrizeIds = prizeIds
        )
        scope.launch {
            // A missing shipment method counts as unpaid shipping. The callbacks use postValue,
            // which may be called from any thread, and a null error message becomes an empty
            // string.
            itemCheckoutManager.services.validateOrder(order, shipmentMethodData.value?.isPaidShipmentChosen == true, { success ->
                purchaseState.postValue(Resource(if (success) LoadingState.SUCCESS else LoadingState.ERROR))
            }, { error ->
                errorMessage.postValue(Resource(error.errorMessage ?: ""))
                // The error path also ends in ERROR.
                purchaseState.postValue(Resource(LoadingState.ERROR))
            })
        }
    }

    override fun onCleared() {
        super.onCleared()
        scope.cancel()
    }
}
