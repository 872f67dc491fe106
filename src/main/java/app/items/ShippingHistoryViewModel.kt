/*
 * Loads the user's shipments page by page through AccountManager's userServices, keeping the
 * accumulated list in shipments and the request state in isLoading. init fetches the first page
 * with an empty cursor as a refresh, and each later loadMore passes the cursor returned with the
 * previous page and appends the results. The success callback publishes on the main thread and
 * then stores the next cursor, so an empty cursor after a page marks the end. Failures only log
 * and clear isLoading.
 */
package app.items

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bridge.AccountManager
import app.bridge.ErrorForwarder2
import app.bridge.ShipmentsBuilder
import logging.ErrorLogger
import app.model.ApiError
import com.ralravio.tokyocatch.models.Shipment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ShippingHistoryViewModel(private val repository: AccountManager) : ViewModel() {

	private val viewModelJob = Job()

	/**
	 * Main-thread scope tied to viewModelJob, which onCleared cancels.
	 */
	private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

	val shipments = MutableLiveData<MutableList<Shipment>>()

	/**
	 * Cursor for the next page. It is empty both before the first response and after a response
	 * that returned no further cursor.
	 */
	private var nextCursor = ""

	val isLoading = MutableLiveData<Boolean>()

	init {
		viewModelScope.launch {
			isLoading.value = false
			nextCursor = ""
			uiScope.launch {
				fetchShipments("", true)
			}
		}
	}

	fun loadMore(isLoading: Boolean) {
		viewModelScope.launch {
			this@ShippingHistoryViewModel.isLoading.value = isLoading
			// The cursor is read once so the check and the fetch use the same value even if a
			// response updates nextCursor in the meantime.
			val cursor = nextCursor
			// An empty cursor after the first load: no further page (loading again would repeat the first).
			if (cursor.isEmpty() && shipments.value != null) { this@ShippingHistoryViewModel.isLoading.value = false; return@launch }
			uiScope.launch {
				fetchShipments(cursor, false)
			}
		}
	}

	private suspend fun fetchShipments(cursor: String, isRefresh: Boolean) {
		// Asks for 10 items after the cursor. Results arrive through ShipmentsBuilder's callback,
		// not as a return value.
		repository.userServices.getShipments(cursor, 10, ShipmentsBuilder(repository, { shipments: List<Shipment>, lastCursor: String? ->
			ErrorLogger.debug("Shipments: ${shipments.map { it.id }}")
			// Switches to the main thread because LiveData.value may only be set there.
			CoroutineScope(Dispatchers.Main).launch {
				if (isRefresh) {
					this@ShippingHistoryViewModel.shipments.value = shipments.toMutableList()
				} else {
					// Appends in place and sets the list again so observers are notified. For
					// example, 10 held plus 10 new gives 20.
					val current = this@ShippingHistoryViewModel.shipments.value ?: arrayListOf()
					current.addAll(shipments)
					this@ShippingHistoryViewModel.shipments.value = current
				}
				this@ShippingHistoryViewModel.isLoading.value = false
				// A null cursor becomes empty, which loadMore treats as the last page.
				nextCursor = lastCursor ?: ""
			}
		}), ErrorForwarder2 { error: ApiError ->
			ErrorLogger.error("Error: ${error.errorMessage}")
			// Uses postValue because the error callback's thread is not known. shipments and
			// nextCursor stay unchanged.
			isLoading.postValue(false)
		})
	}

	override fun onCleared() {
		super.onCleared()
		viewModelJob.cancel()
	}
}
