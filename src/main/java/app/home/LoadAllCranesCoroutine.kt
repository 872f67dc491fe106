/*
 * Loads the crane list and turns it into home screen state on the shared crane view model.
 * loadAllCranes runs the request, and handleLoadedCranes receives the list. It picks the crane the
 * current user is queued on or playing, then splits tutorial cranes from the rest. Finally it
 * replays a pending notification for a crane.
 */
package app.home

import app.crane.state.LoadingDialogHelper
import unnamed.PrefsAndBuilderHelpers
import app.bridge.CraneFragmentsHandler
import app.bridge.ErrorRelay
import app.model.ClawCount
import com.ralravio.tokyocatch.models.Crane
import app.model.MatchState

/**
 * The request uses the stored sort order and asks only for three-claw and two-claw cranes. Errors
 * only dismiss the loading dialog.
 */
suspend fun loadAllCranes(vm: ShareCraneViewModel) {
    vm.craneManager.service.execute(
        CraneFragmentsHandler(
            vm.craneManager,
            vm.prefs.sortOrder(),
            { vm.handleLoadedCranes(it) },
            listOf(ClawCount.THREE_CLAW, ClawCount.TWO_CLAW)
        ),
        ErrorRelay { LoadingDialogHelper.dismissDialog() }
    )
    // Loading is turned off once execute returns, after either the success or the error path.
    vm.loadingLiveData.value = false
}

fun ShareCraneViewModel.handleLoadedCranes(c: List<Crane>) {
    cranes = c

    val currentUserId = currentUserLiveData.value?.id

    // Check current user
    val userCrane = c.firstOrNull { crane ->
        val playLog = crane.playLog

        // Crane in queue
        val inQueue = crane.queueCount > 0 && crane.queueViewers.any { viewer ->
            viewer.id == currentUserId
        }

        // Being in the queue is enough: such a crane is chosen even without a play log.
        if (inQueue) return@firstOrNull true

        // Crane in play
        val isActive = crane.currentUser != null
                && crane.currentUser == currentUserId
                && playLog != null
                && playLog.status !in listOf(
            MatchState.RESULT_RECEIVED,
            MatchState.USER_QUIT,
            MatchState.USER_CANCELED,
            MatchState.ADMIN_CANCELED,
            MatchState.SYSTEM_TIMED_OUT
        )

        // A crane counts as in play only while its play log status is none of the finished or
        // cancelled states. The first crane passing either test is selected, or null if none does.
        isActive
    }

    selectedCraneLiveData.setValue(userCrane)

    // Tutorial cranes
    if (c.isNotEmpty() && c.any { it.isDisabledForTutorial }) {
        tutorialCranesLiveData.postValue(c.filter { !it.isDisabledForTutorial })
        cranesLiveData.postValue(c.filter { it.isDisabledForTutorial })
    } else {
        tutorialCranesLiveData.postValue(emptyList())
        cranesLiveData.setValue(c)
    }

    LoadingDialogHelper.dismissDialog()

    // Firebase notifications
    val prefs = this.prefs.sharedPreferences
    // Both a stored notification crane id and a notification type are needed; otherwise handling
    // ends here.
    val notifCraneId = prefs.getString("firebaseCraneId", null) ?: return
    val notifType = this.prefs.notificationType ?: return

    val crane = c.firstOrNull { it.id == notifCraneId } ?: return
    // Only these three types open the crane, and only they clear both stored values, so each
    // notification is replayed once. The pair's second value is true only for OPEN_CRANE_INFO.
    if (notifType == "OPEN_CRANE" || notifType == "CRANE_IS_READY" || notifType == "OPEN_CRANE_INFO") {
        val openInfo = notifType == "OPEN_CRANE_INFO"
        reservationTimerLiveData.setValue(Pair(crane, openInfo))
        PrefsAndBuilderHelpers.putStringPref(prefs, "firebaseCraneId", null)
        this.prefs.updateNotificationType(null)
    }
}
