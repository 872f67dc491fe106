/*
 * Drives one crane screen. It reserves or pays for a play, opens a Socket.IO game socket, and
 * turns crane status changes and match states into LiveData events that the screen observes.
 * Server calls go through craneServices and gameManager, whose success and error callbacks post
 * loading, error and result events. onCraneStatusChanged is the central state machine: it compares
 * the incoming GameStatus with playStatus and lastPlayStatus to pick the event, while
 * updatePlayStatus filters the finer match states. gameReadyStatus is an integer bit mask that
 * addGameReadyStatus ORs up and that is zeroed on cancel, on quit and when a game ends.
 */
package app.crane

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bridge.AccountManager
import app.bridge.SubscriptionManager
import app.bridge.ResourcesManager
import app.bridge.ServicesHolder
import app.bridge.SubscribeErrorForwarder
import app.bridge.VoidActionForwarder
import app.crane.controllers.ClawCommand
import app.home.ReservationCenter
import logging.ErrorLogger
import app.maintenance.AppPreferencesHolder
import app.model.ClawCount
import app.model.GameStatus
import app.model.MatchState
import app.model.Side
import app.player.CraneStatus
import preferences.AppPreferences
import type.PrizeType
import app.repositories.UserRepository
import app.services.CraneServices
import app.crane.state.Analytics
import app.crane.state.Resource
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.models.Crane
import com.ralravio.tokyocatch.models.User
import com.ralravio.tokyocatch.screens.home.HomeFragment
import io.socket.client.IO
import io.socket.client.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONObject
import transport.CraneMapper
import transport.CraneTransporter

/**
 * Holds both a mutable crane snapshot, which is replaced whenever a reservation call returns a
 * crane, and the socket's lifetime. onCleared must run to cancel scope and tear the socket down.
 */
class CraneViewModel(
    var crane: Crane,
    val subscriptionManager: SubscriptionManager,
    val userRepository: UserRepository,
    val user: User?,
    val craneServices: CraneServices,
    val gameManager: ServicesHolder,
    val storeReviewCenter: AppPreferencesHolder,
    val resourcesManager: ResourcesManager,
    private val prefs: AppPreferences,
    private val reservationCenter: ReservationCenter,
    val accountManager: AccountManager
) : ViewModel() {

    companion object {
        /**
         * Shared by every instance rather than kept per crane. It starts as GEM, and each
         * successful reserveCrane overwrites it with the balance type that was used.
         */
        var defaultPayBy = PrizeType.GEM
    }

    /**
     * Latest accepted match state, where null means none is tracked. While the crane is PLAYING,
     * both isPlayingState and onCraneStatusChanged treat null the same as USER_QUIT.
     */
    var lastPlayStatus: MatchState? = null
        private set
    /**
     * Null whenever no socket is open. connectGameSocket checks for null to decide between
     * building a new socket and sending a token refresh on the existing one.
     */
    var gameSocket: Socket? = null
        private set
    var socketToken: String? = null
        private set
    /**
     * Counts the reconnect attempts made by retryConnecting, which stops trying once this passes
     * 3.
     */
    var socketRetryCount = 0
    var socketDisconnected = false

    /**
     * Both values are read once at construction. craneId keeps the id of the first crane even
     * after crane is reassigned.
     */
    val craneId = crane.id
    val userId = user?.id.orEmpty()

    /** Tag of this crane's remote log lines. */
    val tag = "Crane $craneId"

    val tokenLiveData = MutableLiveData<String>()
    val loading = MutableLiveData<Resource<Boolean>>()
    val quitLoading = MutableLiveData<Resource<Boolean>>()
    val playEvent = MutableLiveData<Resource<Unit>>()
    val waitingEvent = MutableLiveData<Resource<Unit>>()
    val getCancelledEvent = MutableLiveData<Resource<Unit>>()
    val quitEvent = MutableLiveData<Resource<Unit>>()
    val craneStatusEvent = MutableLiveData<Resource<CraneStatus>>()
    val resetEvent = MutableLiveData<Resource<Unit>>()
    val rejectEvent = MutableLiveData<Resource<Unit>>()
    val craneEvent = MutableLiveData<Resource<Crane>>()
    val userBalance = MutableLiveData<Resource<Triple<Int, Int, Int>>>()
    val dialogLiveData = MutableLiveData<Boolean>()
    val fullEvent = MutableLiveData<Resource<Unit>>()
    val intEvent = MutableLiveData<Resource<Int>>()
    val bigWinEvent = MutableLiveData<Resource<Unit>>()
    val prizeEvent = MutableLiveData<Resource<PrizeType>>()
    val deadEvent = MutableLiveData<Resource<Unit>>()
    val fightEvent = MutableLiveData<Resource<Unit>>()
    /**
     * Bit mask of readiness flags. The initial 0 is posted rather than set, so value can still be
     * null for a moment; addGameReadyStatus handles that with ?: 0.
     */
    val gameReadyStatus = MutableLiveData<Int>().apply { postValue(0) }
    val matchStateEvent = MutableLiveData<Resource<MatchState>>()
    val clawCommandEvent = MutableLiveData<Resource<ClawCommand>>()
    val sideEvent = MutableLiveData<Resource<Side>>()
    val playStartEvent = MutableLiveData<Resource<Unit>>()
    val resultEvent = MutableLiveData<Resource<Unit>>()
    val winEvent = MutableLiveData<Resource<Unit>>()
    val playingCraneEvent = MutableLiveData<Resource<Crane>>()
    val pairEvent = MutableLiveData<Resource<Pair<Crane, GameStatus>>>()
    val defaultEvent = MutableLiveData<Resource<Unit>>()
    val readyEvent = MutableLiveData<Resource<Unit>>()
    /**
     * This scope has its own Job and is not tied to viewModelScope; it is cancelled in onCleared.
     */
    val scope = CoroutineScope(Dispatchers.Main + Job())
    val busyState = MutableLiveData<Boolean>()
    val isPlayingLiveData = MutableLiveData<Boolean>()
    /**
     * Last GameStatus this view model acted on, kept separate from crane.playStatus.
     * onCraneStatusChanged compares against it to accept or reject transitions.
     */
    var playStatus = GameStatus.PLAYABLE
    val errorMessage = MutableLiveData<Resource<String>>()
    val messageLiveData = MutableLiveData<String>()
    val noticeEvent = MutableLiveData<Resource<Boolean>>()
    /** Play log id of the running game, needed by every machine command. */
    val playLogId = MutableLiveData<String?>()
    val craneUnderMaintenance = MutableLiveData<Resource<Unit>>()
    val connectionAborted = MutableLiveData<Resource<Unit>>()
    val clawEnabled = MutableLiveData<Resource<Boolean>>()
    val assistCount = MutableLiveData<Resource<Int>>()
    val assistLoaded = MutableLiveData<Boolean>()
    val isMyTurn = MutableLiveData<Boolean>()
    val myTurnState = MutableLiveData<Boolean>()
    val tips = MutableLiveData<String?>()
    val timeUp = MutableLiveData<Resource<Unit>>()
    val reservationDeleted = MutableLiveData<Resource<Unit>>()
    val isErrorConnecting = MutableLiveData<Resource<Boolean>>()
    val isWin = MutableLiveData<Boolean>()

    /** Runs a screen action that needs this view model's lifetime. */
    fun performAction(action: () -> Unit) {
        // Runs on scope's main dispatcher, so a launch that has not started yet is dropped once
        // onCleared cancels scope.
        scope.launch { action() }
    }

    /** Socket connected: clears the retry state (see [PurchaseInfo]). */
    fun onSocketConnected() {
        scope.launch(block = PurchaseInfo(this))
    }

    /** Pays for a play with the chosen balance and opens the game socket on success. */
    fun startGame(payBy: PrizeType) {
        scope.launch(block = PlayAndPayCreditAction(this, payBy))
    }

    /**
     * Merges one flag into the mask without clearing the others. With value 1 (binary 1) and
     * status 4 (binary 100), the new value is 5 (binary 101). The log prints the flag in binary.
     */
    fun addGameReadyStatus(status: Int) {
        ErrorLogger.log("adding game ready status: ${Integer.toBinaryString(status)}")

        scope.launch {
            // The read-modify-write happens inside a main-dispatcher launch, so concurrent calls
            // run one after another on the main thread and no bits are lost.
            val newStatus = (gameReadyStatus.value ?: 0) or status
            gameReadyStatus.value = newStatus
        }
    }

    /**
     * Undoes the local wait first, clearing the match state, the reservation center and the ready
     * flags, and only then asks the server to delete the reservation. A null reply runs
     * CancelReserveContinuation and posts defaultEvent. A crane reply replaces crane and re-runs
     * onCraneStatusChanged with that crane's status.
     */
    fun cancelReserveCrane() {
        this.viewModelScope.launch {
            loading.postValue(Resource(true))
            updatePlayStatus(null)
            quitEvent.postValue(Resource(Unit))
            reservationCenter.cancelReservation()
            clearGameReadyStatus()
            scope.launch {
                craneServices.deleteReservation(
                    {
                        if (it == null) {
                            scope.launch {
                                CancelReserveContinuation(this@CraneViewModel).run()
                            }
                            defaultEvent.postValue(Resource(Unit))
                        } else {
                            val crane = CraneMapper.toCrane(CraneTransporter(it))
                            loading.postValue(Resource(false))
                            this@CraneViewModel.crane = crane
                            onCraneStatusChanged(crane.playStatus)
                        }
                    },
                    { errorMessage ->
                        loading.postValue(
                            Resource(
                                false
                            )
                        )
                        // On error, crane and playStatus stay untouched; only loading is cleared
                        // and the message is posted.
                        this@CraneViewModel.errorMessage.postValue(Resource(errorMessage.errorMessage))
                    }
                )
            }
        }
    }

    fun clearGameReadyStatus() {
        viewModelScope.launch {
            ErrorLogger.log("clearing game ready status")
            gameReadyStatus.value = 0
            clawCommandEvent.postValue(Resource(ClawCommand.Reset))
        }
    }

    fun closeGameSocket() {
        gameSocket?.disconnect()
        // Nulling the field makes the next connectGameSocket build a fresh socket instead of
        // emitting on this one.
        gameSocket = null
    }

    /**
     * True only when playStatus is one of the four in-game states and the crane belongs to this
     * user. While the crane reports PLAYING, ownership also needs a tracked match state other than
     * USER_QUIT. Example: playStatus CONTINUE, crane PLAYING, matching currentUser, lastPlayStatus
     * null gives false.
     */
    fun isPlayingState(): Boolean {
        val validStates =
            arrayOf(GameStatus.PLAYING, GameStatus.PLAY_WAIT, GameStatus.CONTINUE, GameStatus.CATCHING)
        val isCurrentUser = if (crane.playStatus == GameStatus.PLAYING) {
            lastPlayStatus != null && lastPlayStatus != MatchState.USER_QUIT && crane.currentUser == userId
        } else {
            crane.currentUser == userId
        }
        return playStatus in validStates && isCurrentUser
    }

    /**
     * True only if the stored flag for the crane's own claw count is true. A missing flag reads as
     * false, and any machine type other than two or three claws always gives false.
     */
    fun didWatchRenroNia() = crane.machineType == ClawCount.TWO_CLAW && prefs.preferences.getBoolean("didWatchTipsAndTricks2claw", false)
            || crane.machineType == ClawCount.THREE_CLAW && prefs.preferences.getBoolean("didWatchTipsAndTricks3claw", false)

    /**
     * Returns as soon as the fetch is launched on scope; callers do not wait for FetchCraneDetails
     * to finish.
     */
    suspend fun initCrane() {
        scope.launch {
            FetchCraneDetails(this@CraneViewModel)()
        }
    }

    /**
     * Marks the socket as dropped and reconnects straight away. The analytics entry records only
     * whether a token existed, never the token itself.
     */
    fun onSocketDisconnected(args: JSONObject) {
        socketDisconnected = true
        retryConnecting()
        Analytics.trackEvent(
            "onSocketDisconnected",
            mapOf(
                "error" to args.toString(),
                "token" to socketToken?.let { "<redacted>" },
                "retriedAt" to System.currentTimeMillis() / 100
            )
        )
    }

    /**
     * Stores the token first so that a later retryConnecting can reuse it. With no open socket, it
     * builds the URL from the commander_url system property (falling back to the string resource)
     * with the token as a query parameter. It registers all four listeners before connect, then
     * runs SocketConnectContinuation. With an open socket, it instead shows loading and sends the
     * token as refreshToken on the message channel.
     */
    fun connectGameSocket(token: String) {
        socketToken = token
        if (gameSocket == null) {
            socketToken = token
            gameSocket = IO.socket((System.getProperty("commander_url") ?: accountManager.context.getString(R.string.commander_url)) + "?token=$token")
            gameSocket?.on("connect", ConnectListener(this))
            gameSocket?.on("disconnect", DisconnectListener(this))
            gameSocket?.on("connect_error", ConnectErrorListener(this))
            gameSocket?.on("message", SocketMessageListener(this))
            gameSocket?.connect()
            scope.launch {
                SocketConnectContinuation(this@CraneViewModel).run()
            }
        } else {
            loading.postValue(Resource(true))
            val message = JSONObject().apply {
                put("refreshToken", token)
            }
            Analytics.trackEvent("continueGameSocketio", mapOf("machineToken" to "<redacted>"))
            gameSocket?.emit("message", message)
        }
    }

    /**
     * Local teardown happens before the server call: ready flags are cleared, quitEvent is posted
     * and the socket is closed. action runs only when the quit succeeds, but quitLoading is reset
     * on either outcome. quitLoading is set with setValue, so call this on the main thread.
     */
    fun quitGame(action: () -> Unit) {
        clearGameReadyStatus()
        quitEvent.postValue(Resource(Unit))
        quitLoading.value = Resource(true)
        closeGameSocket()
        scope.launch {
           gameManager.services.quitGame(VoidActionForwarder {
                action.invoke()
                quitLoading.postValue(Resource(false))
            }, SubscribeErrorForwarder {
                quitLoading.postValue(Resource(false))
            })
        }
    }

    /**
     * Starts two things side by side. If a shared main view model exists, it gets the current
     * crane, starts its reservation timer and subscribes to this reservation, while scope sends
     * the reservation request. On success, the returned crane replaces crane, payBy becomes
     * defaultPayBy for every instance, and CraneReserveResult runs. On failure, the message is
     * posted, and code 1010 also posts fullEvent.
     */
    fun reserveCrane(payBy: PrizeType) {
        loading.postValue(Resource(true))
        HomeFragment.sharedMainViewModel?.let { vm ->
            val crane = crane
            vm.selectedCraneLiveData.value = crane
            vm.reservationCenter.startTimer()
            ErrorLogger.log("TC Checks --> Cancel Subscription")

            vm.viewModelScope.launch {
                vm.subscribeToMyReservation(crane)
            }
        }
        scope.launch {
            craneServices.reserveCrane(
                {
                    val crane = CraneMapper.toCrane(CraneTransporter(it))
                    loading.postValue(Resource(false))
                    defaultPayBy = payBy
                    this@CraneViewModel.crane = crane
                    scope.launch {
                        CraneReserveResult(this@CraneViewModel, crane).run()
                    }
                },
                {
                    loading.postValue(Resource(false))
                    errorMessage.postValue(Resource(it.errorMessage))
                    if (it.errorCode == 1010) {
                        fullEvent.postValue(Resource(Unit))
                    }
                },
                craneId
            )
        }
    }

    /**
     * Always closes the socket first, so connectGameSocket takes its build-new-socket path. Counts
     * 0 to 3 each allow one attempt, so at most four attempts happen in a row. With no stored
     * token, no attempt is made and the count stays the same.
     */
    fun retryConnecting() {
        closeGameSocket()
        if (socketRetryCount > 3) return
        socketToken?.let {
            connectGameSocket(it)
            socketRetryCount++
            ErrorLogger.log("TC Checks --> Socket message: retryConnecting")
        }
        Analytics.trackEvent("retryConnecting", emptyMap())
    }

    /**
     * Null resets tracking and returns. On two-claw machines, while the tracked state sits at
     * certain ordinals, only one specific finish state is accepted; any other is dropped without
     * changing lastPlayStatus. Accepted states are stored, but only UP_MOVE_FINISHED and
     * RIGHT_MOVE_FINISHED are posted, while STARTED_GAME and every other state are stored
     * silently.
     */
    fun updatePlayStatus(matchState: MatchState?) {
        ErrorLogger.log("PLAY STATUS --> PLAY STATUS --> $matchState")
        if (matchState == null) {
            lastPlayStatus = matchState
            return
        }
        if (crane.machineType == ClawCount.TWO_CLAW) {
            // Branches select MatchState constants by their declaration ordinal.
            when (lastPlayStatus?.ordinal) {
                // Example: with the tracked state at ordinal 3, an arriving RIGHT_MOVE_FINISHED is
                // stored, while any other state returns here unrecorded.
                3 -> if (matchState != MatchState.RIGHT_MOVE_FINISHED) return
                5 -> if (matchState != MatchState.UP_MOVE_FINISHED) return
            }
        }
        lastPlayStatus = matchState
        if (matchState in arrayOf(MatchState.UP_MOVE_FINISHED, MatchState.RIGHT_MOVE_FINISHED, MatchState.STARTED_GAME)) {
            when (matchState) {
                MatchState.STARTED_GAME -> {
                    return
                }
                else -> {
                    matchStateEvent.postValue(Resource(matchState))
                }
            }
        }
    }

    /**
     * Launches five independent coroutines on scope with no ordering between them, so the
     * subscriptions and the first status evaluation may finish in any order. The last one applies
     * the crane's current status and then starts the details fetch.
     */
    fun setupCrane() {
        scope.launch {
            CraneStatusSubscription(this@CraneViewModel).run()
        }
        scope.launch {
            subscribeCraneStatus(subscriptionManager, craneId)
        }
        scope.launch {
            subscribeCraneAvailability(subscriptionManager, craneId)
        }
        scope.launch {
            subscribeCraneStatus()
        }
        scope.launch {
            onCraneStatusChanged(crane.playStatus)
            initCrane()
        }
    }

    /**
     * Must run on the main thread, because the playing branch sets isPlayingLiveData with
     * setValue. playingState uses the same ownership rule as isPlayingState. GET is handled first
     * and ends the game: it posts playEvent only if this user owned an active match (otherwise
     * waitingEvent), then clears tracking and the ready flags. Leaving GET posts getCancelledEvent
     * before the normal handling.
     */
    fun onCraneStatusChanged(newStatus: GameStatus) {
        loading.postValue(Resource(false))
        val playingState = when (crane.playStatus) {
            GameStatus.PLAYING -> {
                !(lastPlayStatus == null || lastPlayStatus == MatchState.USER_QUIT) && crane.currentUser == userId
            }
            else -> crane.currentUser == userId
        }
        if (newStatus == GameStatus.GET) {
            playStatus = newStatus
            if (playingState && lastPlayStatus != null && lastPlayStatus != MatchState.USER_QUIT && lastPlayStatus != MatchState.USER_CANCELED) {
                playEvent.postValue(Resource(Unit))
            } else {
                waitingEvent.postValue(Resource(Unit))
            }
            updatePlayStatus(null)
            clearGameReadyStatus()
            return
        } else if (playStatus == GameStatus.GET) {
            playStatus = newStatus
            getCancelledEvent.postValue(Resource(Unit))
        }
        // The branches below select GameStatus constants by their declaration ordinal.
        if (playingState) {
            // First gate: depending on the current playStatus, any transition outside that
            // status's allowed list returns early. playStatus is left unchanged, so the update is
            // ignored.
            when (playStatus.ordinal) {
                0 -> {
                    if (newStatus != GameStatus.PLAY_WAIT) return
                }
                4 -> {
                    if (newStatus !in arrayOf(GameStatus.CATCHING, GameStatus.PLAY_WAIT)) return
                    if (lastPlayStatus == MatchState.STARTED_GAME && newStatus == GameStatus.PLAY_WAIT) return
                }
                5 -> {
                    // UpdateUserCoroutine is launched before the filter below, so it runs even
                    // when the transition is then rejected.
                    viewModelScope.launch {
                        UpdateUserCoroutine(this@CraneViewModel).run()
                    }
                    if (newStatus !in arrayOf(GameStatus.PLAYABLE, GameStatus.PLAYING, GameStatus.PLAY_WAIT)) {
                        return
                    }
                }
                9 -> {
                    if (newStatus != GameStatus.CONTINUE) return
                }
            }
            // Second step: the new status decides which event to post and, in most branches,
            // becomes playStatus. A status that matches no branch leaves playStatus as it was.
            when (newStatus.ordinal) {
                1, 2 -> {
                        isPlayingLiveData.value = true
                        playingCraneEvent.postValue(Resource(crane))
                        playStatus = newStatus
                    }
                4 -> {
                        isPlayingLiveData.value = false
                        if (playStatus != GameStatus.CONTINUE && newStatus == GameStatus.PLAYING) {
                            bigWinEvent.postValue(Resource(Unit))
                        }
                        resultEvent.postValue(Resource(Unit))
                        // Records STARTED_GAME so that the gate above can reject a later PLAY_WAIT
                        // while this state is tracked.
                        updatePlayStatus(MatchState.STARTED_GAME)
                        playStatus = newStatus
                    }
                0, 7 -> {
                        isPlayingLiveData.value = true
                        winEvent.postValue(Resource(Unit))
                        playStatus = newStatus
                    }
                5 -> {
                        isPlayingLiveData.value = true
                        // A repeated status returns before any event, so fightEvent fires once per
                        // entry into this status.
                        if (newStatus == playStatus) return
                        updatePlayStatus(MatchState.CONTINUE)
                        clearGameReadyStatus()
                        // The clear is launched on viewModelScope and the add on scope. When the
                        // clear runs first, the mask ends as 0 or 4 = 4.
                        addGameReadyStatus(4)
                        fightEvent.postValue(Resource(Unit))
                        playStatus = newStatus
                    }
                9 -> {
                        isPlayingLiveData.value = false
                        deadEvent.postValue(Resource(Unit))
                        playStatus = newStatus
                    }
                3 -> {
                    isPlayingLiveData.value = true
                    playStartEvent.postValue(Resource(Unit))
                    playStatus = newStatus
                }
                else -> {}
            }
        } else {
            // Not this user's game: playStatus always follows the crane, and the ordinal picks
            // between pairEvent, which carries the crane and the status, and defaultEvent.
            playStatus = newStatus
            when (newStatus.ordinal) {
                1, 2, 3, 4, 5, 9 -> {
                    pairEvent.postValue(Resource(Pair(crane, newStatus)))
                }
                else -> {
                    defaultEvent.postValue(Resource(Unit))
                }
            }
        }
    }

    /**
     * Only hides loading and posts a notice when the crane is not in GET; it never changes
     * playStatus.
     */
    fun onCraneStatusRefresh() {
        loading.postValue(Resource(false))
        if (crane.playStatus != GameStatus.GET) {
            noticeEvent.postValue(Resource(true))
        }
    }

    /**
     * scope is cancelled first so no new work starts. off() with no arguments then removes every
     * listener before the disconnect, so the listeners registered in connectGameSocket do not
     * react to this teardown.
     */
    override fun onCleared() {
        scope.cancel()
        gameSocket?.off()
        closeGameSocket()
        super.onCleared()
    }
}
