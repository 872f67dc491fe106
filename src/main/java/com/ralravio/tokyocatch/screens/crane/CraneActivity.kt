package com.ralravio.tokyocatch.screens.crane

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.bridge.BackgroundMusicPlayer
import app.bridge.SubscriptionManager
import app.crane.AssistDialogShower
import app.crane.AssistResultHandler
import app.crane.AssistWindowHandler
import app.crane.AuthenticationRequestHandler
import app.crane.ClawDirectionHandler
import app.crane.ClawPlayHandler
import app.crane.ConnectionBrokenDialog
import app.crane.ControlToggleHandler
import app.crane.CountDownData
import app.crane.CountdownDisplay
import app.crane.CraneApiHolder
import app.crane.CraneAssistRequest
import app.crane.CraneBalanceAction
import app.crane.CraneBalanceLogic
import app.crane.CraneNumberLogic
import app.crane.CranePrizeInfoDialog
import app.crane.CraneProgressLauncher
import app.crane.CraneReadyAction
import app.crane.CraneRefreshAction
import app.crane.CraneRefreshHandler
import app.crane.CraneSelectHandler
import app.crane.CraneStateController
import app.crane.CraneStatusChangeHandler
import app.crane.CraneTabController
import app.crane.CraneTipsRequest
import app.crane.CraneViewModel
import app.crane.EndingGameDialogToggle
import app.crane.GameLoseHandler
import app.crane.GameStateHandler
import app.crane.LeaveDialogLauncher
import app.crane.LoadingDialogToggle
import app.crane.MyTurnStatusCoroutine
import app.crane.NiceCatchPopupHandler
import app.crane.OpenTipsAction
import app.crane.PlayControls
import app.crane.PlayableStateHandler
import app.crane.PlayedCraneLogger
import app.crane.PriceChangeHandler
import app.crane.PurchaseResultDialogHandler
import app.crane.QueueMessageHandler
import app.crane.ReadyGoAction
import app.crane.ResetActionHandler
import app.crane.ResetCatchingState
import app.crane.RestockingHandler
import app.crane.ResumeWaitingAction
import app.crane.SetPlayingAction
import app.crane.StartGameErrorDialog
import app.crane.StreamViewController
import app.crane.controllers.ClawControls
import app.crane.controllers.ThreeClawsController
import app.crane.controllers.TwoClawsController
import app.crane.state.Resource
import app.crane.state.createAlertDialog
import app.databinding.CheckoutProgressBinding
import app.elralin.viewmodel.ExtendGameTimerClient
import app.home.ReservationCenter
import app.model.ClawCount
import app.model.GameStatus
import app.player.CraneStatus
import com.google.firebase.analytics.FirebaseAnalytics
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.models.Crane
import com.ralravio.tokyocatch.screens.crane.settings.InGameSettingsActivity
import com.ralravio.tokyocatch.screens.home.HomeFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import preferences.AppPreferences
import utils.EventObserver

/**
 * The game screen of one crane: the live stream of the machine, the play / reserve / continue
 * buttons, the claw controls of a two- or three-claw machine, the queue badge, the balance strip
 * and the game countdown. It creates the screen's controllers and wires every event of
 * [CraneViewModel] to the handler that shows it.
 */
class CraneActivity : AppCompatActivity() {

    companion object {
        /** Launch flags of the crane screen: one instance on top, reused when reopened. */
        const val DEFAULT_FLAGS = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

        const val EXTRA_CRANE = "crane"
        const val EXTRA_OPEN_INFO = "open_info"
        const val EXTRA_START_PLAY = "start_play"

        /** Opens the crane screen; [openInfo] also opens the prize info, [startPlay] starts a play. */
        @JvmStatic
        fun start(context: Context, crane: Crane, openInfo: Boolean, startPlay: Boolean) {
            val intent = Intent(context, CraneActivity::class.java)
                .putExtra(EXTRA_CRANE, crane)
                .putExtra(EXTRA_OPEN_INFO, openInfo)
                .putExtra(EXTRA_START_PLAY, startPlay)
                .addFlags(DEFAULT_FLAGS)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /** The entry points other screens use. */
    object CraneLauncher {
        /**
         * Opens the crane from a list or a reservation alert. When this is the crane the user
         * waits for, the home screen's waiting timer stops, since the user is now at the crane.
         */
        @JvmStatic
        fun startWithReservation(context: Context, crane: Crane, reservationCenter: ReservationCenter?) {
            val waitedCrane = HomeFragment.sharedMainViewModel?.selectedCraneLiveData?.value
            if (waitedCrane != null && waitedCrane.id == crane.id) {
                reservationCenter?.stopTimer()
            }
            start(context, crane, openInfo = false, startPlay = false)
        }

        @JvmStatic
        fun startWithDetails(context: Context, crane: Crane, openInfo: Boolean, startPlay: Boolean) {
            start(context, crane, openInfo, startPlay)
        }
    }

    lateinit var binding: CheckoutProgressBinding
        private set

    val prefs: AppPreferences by inject()
    private val subscriptionManager: SubscriptionManager by inject()
    val reservationCenter: ReservationCenter by inject()
    private val extendGameTimerClient: ExtendGameTimerClient by inject()
    val musicPlayerLazy: Lazy<BackgroundMusicPlayer> = inject()
    val firebaseLazy: Lazy<FirebaseAnalytics> = lazy { FirebaseAnalytics.getInstance(this) }
    @JvmField
    val dialogDataLazy: Lazy<CraneApiHolder> = lazy { CraneApiHolder(get()) }

    private lateinit var crane: Crane

    val viewModel: CraneViewModel by viewModel { parametersOf(crane, prefs.getUser()) }

    /** The factory of this screen's view models. */
    val viewModelFactory: ViewModelProvider.Factory
        get() = defaultViewModelProviderFactory

    var actionController: PlayControls? = null
    var clawController: ClawControls? = null
    var streamViewController: StreamViewController? = null

    /** The stream pages of this screen, to which app events go (see [StreamViewController.post]). */
    val streamService: StreamViewController
        get() = streamViewController!!
    var numberLogic: CraneNumberLogic? = null
    var balanceController: CraneBalanceLogic? = null
    var tabController: CraneTabController? = null
    lateinit var reservationController: CraneStateController

    /** True while the ready-go animation runs, before the claw controls are handed over. */
    var isReady = false

    /** Last tutorial-play count shown, to notice when it runs out. */
    var userBalance = 0
    var openedFromDashboard = false

    /** How the next start connects: 2 when it comes from a play button. */
    var connectMode = 0

    /** End of the running countdown in epoch seconds, null without one. */
    var timerEndSeconds: Long? = null

    /** A wait the screen should resume with, in milliseconds. */
    var pendingWaitMillis: Long? = null

    /** The running countdown (wait, catch or continue timer). */
    var waitTimer: CountDownTimer? = null
        private set

    /** The running countdown's latest tick (total and seconds left); the gem store takes the time left. */
    val countDown = MutableLiveData<CountDownData>()

    private var controlsHidden = false

    /** Asks whether staff should help with the current play; yes sends the request. */
    val assistDialog: Dialog by lazy {
        createAlertDialog(
            this,
            getString(R.string.crane_assist_title),
            getString(R.string.crane_assist_message),
            getString(R.string.crane_assist_request),
            {
                viewModel.scope.launch { CraneAssistRequest(viewModel).run() }
            },
            getString(R.string.cancel),
            null,
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val crane = readCrane()
        if (crane == null) {
            finish()
            return
        }
        this.crane = crane
        binding = CheckoutProgressBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val musicPlayer = musicPlayerLazy.value
        val streamController = StreamViewController(binding, viewModel, crane)
        streamViewController = streamController
        val controls = PlayControls(
            binding,
            viewModel,
            prefs,
            streamController,
            { this },
            { AuthenticationRequestHandler(this)(Unit) },
            PurchaseResultDialogHandler(this)
        )
        actionController = controls
        tabController = CraneTabController(controls, viewModel)
        val startCatchTimer = CraneProgressLauncher(this)
        clawController = if (crane.machineType == ClawCount.THREE_CLAW) {
            ThreeClawsController(binding, viewModel, musicPlayer, prefs, startCatchTimer)
        } else {
            TwoClawsController(binding, viewModel, musicPlayer, streamController, prefs, startCatchTimer)
        }
        reservationController = CraneStateController(this, musicPlayer, prefs, reservationCenter)
        numberLogic = CraneNumberLogic(this, prefs, subscriptionManager)
        balanceController = CraneBalanceLogic(this, prefs, extendGameTimerClient)

        setupToolbar()
        observeViewModel()
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onLeaveRequested()
        })

        controls.bindCrane(crane)
        controls.updateForState(crane.playStatus)
        viewModel.setupCrane()
        viewModel.scope.launch { CraneTipsRequest(viewModel).run() }

        // A player who still has tutorial plays is new: the in-game tutorial of this machine type opens first.
        if (savedInstanceState == null && (prefs.getUser()?.tutorialPlaysRemaining ?: 0) > 0) {
            startActivity(Intent(this, OnboardingInGameActivity::class.java).putExtra("MACHINE_TYPE", crane.machineType))
        }
        if (intent.getBooleanExtra(EXTRA_OPEN_INFO, false)) {
            showPrizeInfo()
        }
        if (intent.getBooleanExtra(EXTRA_START_PLAY, false)) {
            controls.onPlayClicked()
        }
    }

    /**
     * Another crane opened while this screen is on top (a reservation alert, a link) opens in a
     * screen of its own, and this one is left as the back button leaves it; the same crane keeps
     * this screen.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val next = readCrane(intent)
        if (next != null && ::crane.isInitialized && next.id != crane.id) {
            startActivity(Intent(intent).setFlags(0))
            onLeaveRequested()
        }
    }

    @Suppress("DEPRECATION")
    private fun readCrane(intent: Intent = this.intent): Crane? =
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(EXTRA_CRANE, Crane::class.java)
        } else {
            intent.getParcelableExtra(EXTRA_CRANE)
        }

    private fun setupToolbar() {
        val toolbar = binding.toolbar
        toolbar.backButton.setOnClickListener { onLeaveRequested() }
        toolbar.infoButton.setOnClickListener { showPrizeInfo() }
        toolbar.settingsButton.setOnClickListener {
            startActivity(Intent(this, InGameSettingsActivity::class.java))
        }
        toolbar.tipsButton.setOnClickListener { OpenTipsAction(this)(viewModel.tips.value ?: "") }
        toolbar.assistButton.setOnClickListener { AssistDialogShower(this)(true) }
        toolbar.titleText.text = crane.prize.title
        binding.countdown.toggleButton.setOnClickListener { handleControlClick() }
    }

    private fun observeViewModel() {
        val vm = viewModel
        vm.loading.observe(this, EventObserver(LoadingDialogToggle(this)))
        vm.quitLoading.observe(this, EventObserver(EndingGameDialogToggle(this)))
        vm.errorMessage.observe(this) { QueueMessageHandler(this)(it) }
        vm.craneEvent.observe(this, EventObserver(CraneSelectHandler(this, vm)))
        vm.craneUnderMaintenance.observe(this, EventObserver(LeaveDialogLauncher(this)))
        vm.craneStatusEvent.observe(this, EventObserver { status: CraneStatus ->
            streamViewController?.setStreamState(
                if (status == CraneStatus.Maintenance) StreamViewController.StreamState.Maintenance
                else StreamViewController.StreamState.Playable
            )
        })
        vm.noticeEvent.observe(this) { PlayableStateHandler(this)(it) }
        vm.sideEvent.observe(this, EventObserver(ClawDirectionHandler(this)))
        vm.pairEvent.observe(this, EventObserver(CraneStatusChangeHandler(this)))
        vm.defaultEvent.observe(this, EventObserver(CraneReadyAction(this)))
        vm.playingCraneEvent.observe(this, EventObserver(CraneBalanceAction(this)))
        vm.playEvent.observe(this, EventObserver(NiceCatchPopupHandler(this)))
        vm.waitingEvent.observe(this, EventObserver(RestockingHandler(this)))
        vm.getCancelledEvent.observe(this, EventObserver(CraneRefreshAction(this)))
        vm.playStartEvent.observe(this, EventObserver(ResumeWaitingAction(this, vm)))
        vm.resultEvent.observe(this, EventObserver { _: Unit ->
            SetPlayingAction(this)(Unit)
            ReadyGoAction(this)(Unit)
            vm.scope.launch { MyTurnStatusCoroutine(vm).run() }
        })
        vm.winEvent.observe(this, EventObserver(GameLoseHandler(this, vm)))
        vm.deadEvent.observe(this, EventObserver(ResetCatchingState(this)))
        vm.fightEvent.observe(this, EventObserver { _: Unit ->
            actionController?.updateForState(GameStatus.CONTINUE)
            balanceController?.state = 1
        })
        vm.quitEvent.observe(this, EventObserver(CraneRefreshHandler(this)))
        vm.timeUp.observe(this, EventObserver(CraneRefreshHandler(this)))
        vm.matchStateEvent.observe(this, EventObserver(GameStateHandler(this)))
        vm.clawCommandEvent.observe(this, EventObserver(ResetActionHandler(this)))
        vm.gameReadyStatus.observe(this) { ClawPlayHandler(this, vm)(it) }
        vm.isPlayingLiveData.observe(this) { ControlToggleHandler(this)(it) }
        vm.userBalance.observe(this, EventObserver { balance: Triple<Int, Int, Int> ->
            PriceChangeHandler(this)(balance)
        })
        vm.prizeEvent.observe(this, EventObserver(StartGameErrorDialog(this)))
        vm.connectionAborted.observe(this, EventObserver(ConnectionBrokenDialog(this)))
        vm.playLogId.observe(this) { PlayedCraneLogger(this, vm)(it) }
        vm.tips.observe(this) { tip ->
            binding.toolbar.tipsButton.visibility = if (tip.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Tips not yet seen for this machine type open by themselves.
            if (!vm.didWatchRenroNia()) OpenTipsAction(this)(tip)
        }
        vm.isMyTurn.observe(this) { AssistDialogShower(this)(it) }
        vm.assistCount.observe(this, EventObserver(AssistWindowHandler(this)))
        vm.assistLoaded.observe(this) { AssistResultHandler(this)(it) }
        vm.reservationDeleted.observe(this, EventObserver { _: Unit ->
            vm.reserveCrane(CraneViewModel.defaultPayBy)
        })
        vm.isErrorConnecting.observe(this, EventObserver(LoadingDialogToggle(this)))
    }

    /** Back or close: a running game is quit on the server first, anything else leaves at once. */
    private fun onLeaveRequested() {
        if (viewModel.isPlayingState()) {
            leaveActivity()
        } else {
            viewModel.closeGameSocket()
            finish()
        }
    }

    /** Quits the running game on the server and closes the screen once that is done. */
    fun leaveActivity() {
        viewModel.quitGame { runOnUiThread { finish() } }
    }

    private fun showPrizeInfo() {
        CranePrizeInfoDialog(this, dialogDataLazy.value, viewModel.crane, false).show()
    }

    /** The countdown's toggle shows or hides the claw controls over the stream. */
    fun handleControlClick() {
        controlsHidden = !controlsHidden
        actionController?.setThreeClawsVisible(!controlsHidden)
    }

    /** Sends an analytics event of the play screen. */
    fun logEvent(name: String) {
        firebaseLazy.value.logEvent(name, Bundle().apply { putString("crane_id", viewModel.crane.id) })
    }

    /**
     * Starts the countdown bar: [seconds] left out of [total], ticking every second through
     * [CountdownDisplay]; [onFinished] runs when it reaches zero. A running countdown is replaced.
     */
    fun startCountdown(total: Int, seconds: Int, onFinished: () -> Unit) {
        cancelCountdown()
        binding.countdownProgress.max = total
        timerEndSeconds = System.currentTimeMillis() / 1000 + seconds
        val display = CountdownDisplay(this)
        waitTimer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                countDown.value = CountDownData(total, (millisUntilFinished + 999) / 1000)
                display(countDown.value!!)
            }

            override fun onFinish() {
                countDown.value = CountDownData(total, 0)
                display(countDown.value!!)
                waitTimer = null
                timerEndSeconds = null
                onFinished()
            }
        }.start()
    }

    /** Stops the running countdown without calling its finish action. */
    fun cancelCountdown() {
        waitTimer?.cancel()
        waitTimer = null
    }

    override fun onDestroy() {
        cancelCountdown()
        // Leaving the screen for good ends the game connection; a configuration change keeps it.
        if (isFinishing && ::crane.isInitialized) viewModel.closeGameSocket()
        if (::binding.isInitialized) {
            binding.streamView.video1Webview.destroy()
            binding.streamView.video2Webview.destroy()
        }
        super.onDestroy()
    }
}
