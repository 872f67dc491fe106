package app.crane

import android.view.View
import app.bridge.BackgroundMusicPlayer
import app.home.ReservationCenter
import app.model.GameStatus
import preferences.AppPreferences
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.models.Crane
import com.ralravio.tokyocatch.screens.crane.CraneActivity

/**
 * Manages crane state transitions at the Activity level (joining the queue,
 * going back to playable).
 */
class CraneStateController(
    val activity: CraneActivity,
    private val audioManager: BackgroundMusicPlayer,
    private val prefs: AppPreferences,
    private val reservationCenter: ReservationCenter,
) {

    /**
     * The countdown is hidden before it is cancelled, so no leftover tick text stays visible after
     * returning to playable.
     */
    fun showPlayable() {
        activity.actionController?.updateForState(GameStatus.PLAYABLE)
        activity.binding.countdownGroup.visibility = View.INVISIBLE
        activity.cancelCountdown()
        activity.streamViewController?.hideCancelButton()
    }

    /**
     * Unlike showPlayable, this leaves any running countdown alone; only the group is hidden and
     * the title becomes the cancel-queue label.
     */
    fun joinQueue(crane: Crane) {
        activity.actionController?.updateForState(GameStatus.IN_QUEUE)
        activity.binding.countdownGroup.visibility = View.INVISIBLE
        activity.streamViewController?.setTitle(activity.getString(R.string.cancel_queue), true)
        activity.numberLogic?.setupQueueNumber(crane)
    }

    /** The current player's reservation changed: shows the buttons of its status and the queue place. */
    fun update(crane: Crane) {
        activity.actionController?.updateForState(crane.playStatus)
        activity.numberLogic?.setupQueueNumber(crane)
    }

    /** No play is running any more, so the reservation state goes back to playable. */
    fun clear() {
        showPlayable()
    }

    /** The claw is catching: controls are locked and the catching button shows until the result. */
    fun resetCatchingState() {
        activity.clawController?.setControlsEnabled(false)
        activity.actionController?.updateForState(GameStatus.CATCHING)
        activity.binding.countdownGroup.visibility = View.INVISIBLE
        activity.cancelCountdown()
    }

    /** A play ended without a prize: the play screen goes back to playable, then [onDone] runs. */
    fun handleGameLose(onDone: () -> Unit) {
        activity.clawController?.setControlsEnabled(false)
        showPlayable()
        onDone()
    }
}
