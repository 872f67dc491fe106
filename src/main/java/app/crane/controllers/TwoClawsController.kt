/*
 * Runs the two-claws flow, in which the horizontal arm and then the vertical arm are each moved
 * with their own button. play() enables the horizontal button and starts the catch timer, whose
 * end releases that arm. Each release sends a stop message and then advances the play status.
 * updateForState maps each status to the visible control group and to which ArrowController is
 * enabled: RIGHT_MOVE_FINISHED hands control to the vertical arm, and UP_MOVE_FINISHED switches
 * the crane to catching and disables both. Arm messages carry only a type and a UTC timestamp.
 */
package app.crane.controllers

import android.view.View
import app.bridge.BackgroundMusicPlayer
import app.crane.ArrowController
import app.crane.CraneViewModel
import app.crane.PlayControls
import app.crane.StreamViewController
import app.crane.state.Analytics
import app.crane.state.LoadingDialogHelper
import app.databinding.CheckoutProgressBinding
import app.model.GameStatus
import app.model.MatchState
import preferences.AppPreferences
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/** Drives the two-claws variant of the play screen. */
class TwoClawsController(
    val binding: CheckoutProgressBinding,
    val viewModel: CraneViewModel,
    val audioManager: BackgroundMusicPlayer,
    val clawControl: StreamViewController,
    val prefs: AppPreferences,
    val startCatchTimer: (Int, () -> Unit) -> Unit,
) : ClawControls {

    private val descriptionView = binding.twoClawDescription
    private val buttonsView = binding.playControlButtonsView
    /**
     * Each ArrowController wraps one arm button's view; its enabled look changes only through
     * applyEnabledState.
     */
    val horizontalButton = ArrowController(buttonsView.horizontalButton, 2)
    val verticalButton = ArrowController(buttonsView.verticalButton, 3)

    /**
     * A null controls skips showOnly but still updates the buttons, and states not listed leave
     * everything as it is.
     */
    fun updateForState(
        state: MatchState,
        controls: PlayControls?,
    ) {
        when (state) {
            MatchState.STARTED_GAME -> controls?.showOnly(arrayOf(buttonsView.continueWithView))
            // During the horizontal move the vertical button stays off, and the description text
            // appears.
            MatchState.MOVING_RIGHT -> {
                controls?.showOnly(arrayOf(buttonsView.twoClawsView))
                verticalButton.applyEnabledState(false)
                descriptionView.visibility = View.VISIBLE
            }
            // Second stage: the horizontal button is locked and the vertical button opens.
            MatchState.RIGHT_MOVE_FINISHED -> {
                controls?.showOnly(arrayOf(buttonsView.twoClawsView))
                horizontalButton.applyEnabledState(false)
                verticalButton.applyEnabledState(true)
            }
            // INVISIBLE hides the description but keeps its space in the layout.
            MatchState.UP_MOVE_FINISHED -> {
                viewModel.onCraneStatusChanged(GameStatus.CATCHING)
                horizontalButton.applyEnabledState(false)
                verticalButton.applyEnabledState(false)
                descriptionView.visibility = View.INVISIBLE
            }
            else -> Unit
        }
    }

    init {
        descriptionView.visibility = View.INVISIBLE
        horizontalButton.applyEnabledState(false)
        verticalButton.applyEnabledState(false)

        // The horizontal button uses its own listener class, while the vertical one uses the
        // shared multi-mode listener.
        buttonsView.horizontalButton.root.setOnTouchListener(HorizontalMultiModeTouchListener(this, 0))
        buttonsView.verticalButton.root.setOnTouchListener(MultiModeTouchListener(this, 0))
    }

    /**
     * The argument is ignored and both buttons are always disabled, so only play() and
     * updateForState turn a button on.
     */
    override fun setControlsEnabled(enabled: Boolean) {
        horizontalButton.applyEnabledState(false)
        verticalButton.applyEnabledState(false)
    }

    /**
     * Mode 1 sends START_MOVING_RIGHT and 3 sends START_MOVING_UP; there is no play log id or
     * message id, and a null socket drops the message.
     */
    internal fun sendArmCommand(modePress: Int) {
        val dateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
                timeZone = TimeZone.getTimeZone("GMT")
            }
        val interactedAt = dateFormat.format(Date())
        val type = armCommandName(modePress)
        val jsonObject =
            JSONObject(
                mapOf(
                    "type" to type,
                    "interactedAt" to interactedAt,
                ),
            )
        viewModel.gameSocket?.emit("message", jsonObject)
    }

    /**
     * Socket message type of an arm action: 1 presses and 2 releases the horizontal (right) arm,
     * 3 presses and 4 releases the vertical (up) arm.
     */
    private fun armCommandName(modePress: Int): String =
        when (modePress) {
            1 -> "START_MOVING_RIGHT"
            2 -> "STOP_MOVING_RIGHT"
            3 -> "START_MOVING_UP"
            else -> "STOP_MOVING_UP"
        }

    /**
     * Logged as a buttonPress event with buttonState release; in the same coroutine the stop is
     * sent before the status moves to RIGHT_MOVE_FINISHED.
     */
    fun releasedHorizontalArm() {
        Analytics.trackEvent(
            "buttonPress",
            mapOf(
                "button" to "horizontalButton",
                "buttonState" to "release",
                "status" to viewModel.playStatus.name,
            ),
        )
        viewModel.scope.launch {
            sendArmCommand(2)
            viewModel.updatePlayStatus(MatchState.RIGHT_MOVE_FINISHED)
        }
    }

    /**
     * Same order as the horizontal release: the STOP_MOVING_UP message goes out first, then the
     * status becomes UP_MOVE_FINISHED.
     */
    fun releasedVerticalArm() {
        Analytics.trackEvent(
            "buttonPress",
            mapOf(
                "button" to "verticalButton",
                "buttonState" to "release",
                "status" to viewModel.playStatus.name,
            ),
        )
        viewModel.scope.launch {
            sendArmCommand(4)
            viewModel.updatePlayStatus(MatchState.UP_MOVE_FINISHED)
        }
    }

    override fun play() {
        val craneId = viewModel.crane.id
        val gem = viewModel.user?.gems
        val freeplay = viewModel.user?.ticket
        val status = viewModel.playStatus.name
        val paidBy = CraneViewModel.defaultPayBy
        val socket = viewModel.gameSocket
        // A missing or disconnected socket aborts the start: no arm is enabled and no timer runs.
        if (socket == null || !socket.connected()) {
            val params =
                mapOf(
                    "craneId" to craneId,
                    "userGems" to gem,
                    "userTickets" to freeplay,
                    "playState" to status,
                    "paidBy" to paidBy,
                    "button" to "startPlayingButton",
                )

            Analytics.trackEventWithMessage(
                "Play",
                "Play but socket not connected -> reconnecting",
                params,
            )

            setControlsEnabled(false)
            viewModel.socketDisconnected = true
            // The loading dialog stays up while the socket reconnects; its dismissal is not
            // handled in this method.
            LoadingDialogHelper.show(binding.root.context, "Connecting...")
            viewModel.closeGameSocket()
            // Without a stored socket token the socket is only closed and not reopened.
            viewModel.socketToken?.let {
                viewModel.connectGameSocket(it)
            }
            return
        }

        // 분석 정보 전송
        Analytics.trackEvent(
            "buttonPress",
            mapOf(
                "craneId" to craneId,
                "userGems" to gem,
                "userTickets" to freeplay,
                "playState" to status,
                "paidBy" to paidBy,
                "button" to "startPlayingButton",
            ),
        )

        // 첫 번째 팔 조작 활성화
        horizontalButton.applyEnabledState(true)

        // 타이머 시작
        val onTimerEnd = { releasedHorizontalArm() }
        // Falls back to 20 when there is no connection timer; on expiry the horizontal arm is
        // released as if the user let go.
        startCatchTimer(viewModel.crane.connection?.craneSideTimer ?: 20, onTimerEnd)
    }
}
