/*
 * Moves the crane screen into the waiting-for-play state. It updates the action controller and
 * shows the waiting layout, then starts a countdown if none is running, with WaitFinishedTask as
 * its end action. It also tears down the reservation popup, its timer and its dialog.
 */
package app.crane

import android.view.View
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.screens.crane.CraneActivity
import app.model.GameStatus

class ResumeWaitingAction(
    private val activity: CraneActivity,
    private val viewModel: CraneViewModel,
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        val onWaitFinished = CraneRefreshLauncher(viewModel)
        activity.actionController?.updateForState(GameStatus.PLAY_WAIT)
        activity.binding.waitingLayout.visibility = View.VISIBLE
        val craneActivity = activity
        // An existing timer is left as is, so calling this again does not restart the countdown.
        if (craneActivity.waitTimer == null) {
            val pendingMillis = craneActivity.pendingWaitMillis
            // For example, 12500 pending ms gives 12 seconds; null or non-positive values fall
            // back to 30.
            val seconds = if (pendingMillis != null && pendingMillis > 0) {
                (pendingMillis / 1000).toInt()
            } else {
                30
            }
            // Cleared so a later call does not reuse the same remaining time.
            craneActivity.pendingWaitMillis = null
            // Only 1 to 999 pending ms give 0 here; the reservation is cancelled and the title and
            // popup cleanup are skipped.
            if (seconds <= 0) {
                craneActivity.viewModel.cancelReserveCrane()
                return
            }
            craneActivity.startCountdown(30, seconds, SecondaryActionForwarder(onWaitFinished))
        }
        craneActivity.streamViewController?.setTitle(craneActivity.getString(R.string.cancel), true)
        // The home screen's reservation popup, its countdown and its dialog are all cleared so
        // none can fire later.
        val popupManager = craneActivity.reservationCenter
        popupManager.stopTimer()
        popupManager.countDownTimer?.cancel()
        popupManager.countDownTimer = null
        popupManager.dialog?.dismissAllowingStateLoss()
        popupManager.dialog = null
    }
}
