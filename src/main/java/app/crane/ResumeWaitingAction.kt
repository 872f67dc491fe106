package app.crane

import android.view.View
import com.ralravio.tokyocatch.screens.crane.CraneActivity
import app.model.GameStatus

class ResumeWaitingAction(
    private val activity: CraneActivity,
    private val viewModel: CraneViewModel,
) : (Unit) -> Unit {
    /**
     * Shows the waiting state and starts the wait countdown when no wait timer is running yet.
     */
    override fun invoke(it: Unit) {
        val handler = activity.viewModelUtil
        val onWaitFinished = CraneRefreshLauncher(viewModel)
        handler.activity.controls?.updateState(GameStatus.PLAY_WAIT)
        handler.activity.binding.waitingLayout.visibility = View.VISIBLE
        val craneActivity = handler.activity
        if (craneActivity.waitTimer == null) {
            val pendingMillis = craneActivity.pendingWaitMillis
            // A saved positive wait is converted from milliseconds to whole seconds, otherwise the
            // full 30 seconds is used.
            val seconds = if (pendingMillis != null && pendingMillis > 0) {
                handler.activity.pendingWaitMillis!! / 1000
            } else {
                30
            }
            // The saved wait is cleared so it is used only once.
            craneActivity.pendingWaitMillis = null
            // Under a second left means the wait has expired, so the reservation is cancelled
            // instead.
            if (seconds <= 0) {
                craneActivity.viewModel.cancelReserveCrane()
                return
            }
            craneActivity.startTimer(30, seconds, WaitTimerFinishedCallback(onWaitFinished))
        }
        craneActivity.actionButton?.show(craneActivity.getString(com.tapjoy.sdk.R.string.cancel), true)
        handler.popupManager.hidePopup()
        // The popup callback, its countdown and its dialog are all cleared so none can fire later.
        val popupManager = handler.popupManager
        popupManager.popupCallback = null
        popupManager.countdownTimer?.cancel()
        popupManager.countdownTimer = null
        popupManager.dialog?.dismissAllowingStateLoss()
        popupManager.dialog = null
    }
}
