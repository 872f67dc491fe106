/*
 * Holds the home screen's crane, user and reservation state as LiveData that the fragment
 * observes. The load methods start coroutines on viewModelScope, and their results come back as
 * LiveData values. The reservation subscription pushes an event when the crane queue reports the
 * stored user. All of this work stops when onCleared cancels the job.
 */
package app.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.bridge.CraneManager
import app.bridge.CraneSubscriptions
import app.crane.state.Resource
import preferences.AppPreferences
import app.repositories.UserRepository
import app.services.CraneServices
import com.ralravio.tokyocatch.models.Crane
import com.ralravio.tokyocatch.models.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ShareCraneViewModel(
    val userRepository: UserRepository,
    val craneManager: CraneManager,
    craneServices: CraneServices,
    val subscriptionManager: CraneSubscriptions,
    val prefs: AppPreferences,
    val reservationCenter: ReservationCenter
) : ViewModel() {
    /**
     * A SupervisorJob means one failing coroutine does not cancel the others.
     */
    val viewModelJob = SupervisorJob()
    /**
     * This scope runs on the main thread, so its coroutines can set LiveData values directly.
     */
    val viewModelScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    val cranesLiveData = MutableLiveData<List<Crane>>()
    /**
     * This plain snapshot is the list that filtering reads, and it is kept apart from
     * cranesLiveData.
     */
    var cranes: List<Crane> = emptyList()
    val tutorialCranesLiveData = MutableLiveData<List<Crane>>()
    val selectedCraneLiveData = MutableLiveData<Crane>()
    val reservationEventLiveData = MutableLiveData<Resource<Crane>>()
    val reservationTimerLiveData = MutableLiveData<Pair<Crane, Boolean>>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val currentUserLiveData = MutableLiveData<User>()
    val filterState = FilterState(prefs, craneServices, craneManager)

    /** Reloads the cranes and the signed-in user, e.g. when the home screen shows again. */
    fun refresh() {
        load()
        loadUser()
    }

    /** Loads every crane (both claw types); the list arrives in cranesLiveData. */
    fun load() {
        viewModelScope.launch { loadAllCranes(this@ShareCraneViewModel) }
    }

    fun loadUser() {
        viewModelScope.launch {
            // Passing a null errorCallback means a failed user load leaves currentUserLiveData
            // unchanged. postValue lets the callback run on any thread.
            userRepository.loadUser(
                shouldLoadAPI = true,
                callback = {
                    currentUserLiveData.postValue(it)
                },
                errorCallback = null
            )
        }
    }

    fun subscribeToMyReservation(crane: Crane) {
        viewModelScope.launch {
            // Only updates whose currentUser equals the stored user's id are used, and the event
            // carries the crane passed to this method, not the crane from the update. Errors are
            // only printed.
            subscriptionManager.subscribeToOneCraneQueue(
                onCrane = {
                    if (it.currentUser == prefs.getUser()?.id)
                        reservationEventLiveData.value = Resource(crane)
                },
                onError = {
                    println(it.errorMessage)
                },
                machineId = crane.id
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the job stops every coroutine started in viewModelScope.
        viewModelJob.cancel()
    }
}
