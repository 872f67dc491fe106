/*
 * Wires the four direction buttons and the catch button of the three-claws layout to touch
 * listeners, shrinks them on narrow screens, and turns direction presses and releases into
 * MACHINE_COMMAND socket messages. onClawTouch records the held direction, starts or stops the
 * movement sound, logs analytics and launches sendClawMovement on the view model's scope.
 * sendClawMovement builds the command map, and sendMachineCommand wraps it with a UTC timestamp, a
 * random message id and the play log id before emitting. play() enables the controls and starts
 * the catch timer, whose end switches the crane to catching.
 */
package app.crane.controllers

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.widget.ImageView
import app.bridge.BackgroundMusicPlayer
import app.bridge.FilterState
import app.crane.CraneViewModel
import app.crane.state.Analytics
import app.crane.state.ScreenUtils
import app.databinding.CheckoutProgressBinding
import app.databinding.ThreeClawsBinding
import app.model.GameStatus
import app.model.MatchState
import preferences.AppPreferences
import common.DimensionUtils
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.UUID

/** Drives the three-claws variant of the play screen. */
@SuppressLint("ClickableViewAccessibility")
class ThreeClawsController(
    binding: CheckoutProgressBinding,
    val viewModel: CraneViewModel,
    private val audioManager: BackgroundMusicPlayer,
    private val prefs: AppPreferences,
    private val startCatchTimer: (Int, () -> Unit) -> Unit,
) : ClawControls {

    /**
     * Sub-binding that holds every button this controller touches.
     */
    val clawsView: ThreeClawsBinding = binding.playControlButtonsView.threeClawsView
    /**
     * Kept in step with the buttons' enabled flags; onClawTouch checks it rather than the views.
     */
    private var controlsEnabled = false
    /**
     * Direction 1 to 4 whose START_MOVE has gone out without a matching STOP_MOVE, or 0 when
     * nothing is held.
     */
    private var heldMode = 0

    init {
        // Setup claw button listeners using the extracted touch handlers
        clawsView.leftThreeClaws.setOnTouchListener(ModeOneTouchListener(this))
        clawsView.leftThreeClaws.sizeClawButton()

        clawsView.rightThreeClaws.setOnTouchListener(ModeTwoTouchListener(this))
        clawsView.rightThreeClaws.sizeClawButton()

        clawsView.upThreeClaws.setOnTouchListener(ModeThreeTouchListener(this))
        clawsView.upThreeClaws.sizeClawButton()

        clawsView.downThreeClaws.setOnTouchListener(ModeFourTouchListener(this))
        clawsView.downThreeClaws.sizeClawButton()

        // Setup catch button listener using the extracted touch handler
        clawsView.catchButton.setOnTouchListener(CatchButtonTouchListener(this))

        if (ScreenUtils.getScreenWidth() < DimensionUtils.dp(400)) {
            clawsView.catchButton.layoutParams.height = DimensionUtils.dp(134)
        }

        // heldMode is still 0 here, so disabling at construction sends no release.
        setControlsEnabled(false)
    }

    /**
     * Below the same 400dp screen width as the catch button, a direction button becomes 65 by 65
     * dp; wider screens keep the layout's size.
     */
    private fun ImageView.sizeClawButton() {
        if (ScreenUtils.getScreenWidth() < DimensionUtils.dp(400)) {
            layoutParams.height = DimensionUtils.dp(65)
            layoutParams.width = DimensionUtils.dp(65)
        }
    }

    override fun setControlsEnabled(enabled: Boolean) {
        // Once controlsEnabled is false, onClawTouch returns false and sends nothing on ACTION_UP,
        // so a held direction must get its STOP_MOVE here.
        if (!enabled) releaseHeldButton()
        controlsEnabled = enabled
        clawsView.catchButton.isEnabled = enabled
        clawsView.leftThreeClaws.isEnabled = enabled
        clawsView.rightThreeClaws.isEnabled = enabled
        clawsView.upThreeClaws.isEnabled = enabled
        clawsView.downThreeClaws.isEnabled = enabled
    }

    /** Sends the release of a still held direction button and stops its movement sound. */
    private fun releaseHeldButton() {
        // heldMode is cleared before the launch, so a second call finds 0 and sends no duplicate
        // stop.
        val modePress = heldMode
        if (modePress == 0) return
        heldMode = 0
        if (prefs.isSoundOn) {
            audioManager.stopTrack(1, true)
        }
        viewModel.scope.launch {
            sendClawMovement(2, modePress)
        }
    }

    /**
     * For example, (1, 2) becomes {"commandType": "START_MOVE", "direction": "RIGHT"}; any
     * actionType other than 1 becomes STOP_MOVE.
     */
    private fun sendClawMovement(
        actionType: Int,
        modePress: Int,
    ) {
        val actionName = commandTypeName(actionType)
        val buttonName = directionName(modePress)
        val message =
            mapOf(
                "commandType" to actionName,
                "direction" to buttonName,
            )
        sendMachineCommand(message)
    }

    fun sendMachineCommand(command: Map<String, String>) {
        // Without a play log id nothing is sent, and the command is dropped.
        val playLogId = viewModel.playLogId.value ?: return
        // The formatter is built on every call and set to GMT, so the literal Z in the pattern
        // matches the zone.
        val dateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
                timeZone = TimeZone.getTimeZone("GMT")
            }
        val interactedAt = dateFormat.format(Date())
        // Each message gets a fresh random id.
        val messageId = UUID.randomUUID().toString()

        val jsonObject =
            JSONObject(
                mapOf(
                    "type" to "MACHINE_COMMAND",
                    "command" to command,
                    "interactedAt" to interactedAt,
                    "messageId" to messageId,
                    "playLogId" to playLogId,
                ),
            )
        // A null socket means the message is silently skipped.
        viewModel.gameSocket?.emit("message", jsonObject)
    }

    /**
     * Shared touch handling for the four directional claw buttons. Returns true whenever the
     * controls are enabled and the game has started, so the listener reports the event as handled.
     */
    fun onClawTouch(
        event: MotionEvent,
        modePress: Int,
    ): Boolean {
        // Returning false leaves the event unhandled when controls are off or the game is not in
        // STARTED_GAME.
        if (!controlsEnabled) return false
        if (viewModel.lastPlayStatus != MatchState.STARTED_GAME) return false
        val isPressed = event.action == MotionEvent.ACTION_DOWN
        // Mode numbers outside 1 to 4 change no view, yet directionName still reports them as
        // DOWN.
        when (modePress) {
            1 -> clawsView.leftThreeClaws.isPressed = isPressed
            2 -> clawsView.rightThreeClaws.isPressed = isPressed
            3 -> clawsView.upThreeClaws.isPressed = isPressed
            4 -> clawsView.downThreeClaws.isPressed = isPressed
        }
        val soundEnabled = prefs.isSoundOn

        if (event.action == MotionEvent.ACTION_DOWN) {
            if (soundEnabled) {
                audioManager.playSoundEffect(FilterState.CRANE_MOVEMENT_SIDE, true)
            }

            val button = directionName(modePress)
            Analytics.trackEvent(
                "buttonPress",
                mapOf(
                    "button" to button,
                    "buttonState" to "press",
                    "status" to viewModel.playStatus.name,
                ),
            )
            // Remembered so that disabling the controls mid-press can send the matching stop.
            heldMode = modePress
            viewModel.scope.launch {
                sendClawMovement(1, modePress)
            }
            return true
        } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            // Cleared so that a later disable does not send a second STOP_MOVE for this button.
            heldMode = 0
            if (soundEnabled) {
                audioManager.stopTrack(1, true)
            }
            val button = directionName(modePress)
            Analytics.trackEvent(
                "buttonRelease",
                mapOf(
                    "button" to button,
                    "buttonState" to "release",
                    "status" to viewModel.playStatus.name,
                ),
            )
            viewModel.scope.launch {
                sendClawMovement(2, modePress)
            }
            return true
        }
        // Move and other actions are consumed without sending anything, so only down, up and
        // cancel reach the machine.
        return true
    }

    /** Machine command type of a press (1) or a release (2) of a direction button. */
    private fun commandTypeName(actionType: Int): String =
        if (actionType == 1) "START_MOVE" else "STOP_MOVE"

    /** Direction of button 1 to 4: left, right, up, down. */
    private fun directionName(modePress: Int): String =
        when (modePress) {
            // The else branch covers 4 and any other value.
            1 -> "LEFT"
            2 -> "RIGHT"
            3 -> "UP"
            else -> "DOWN"
        }

    override fun play() {
        setControlsEnabled(true)
        // Timer length comes from the connection's craneSideTimer, falling back to 20 when the
        // connection or value is null.
        startCatchTimer(viewModel.crane.connection?.craneSideTimer ?: 20) {
            viewModel.onCraneStatusChanged(GameStatus.CATCHING)
        }
    }
}
