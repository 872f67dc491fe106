/*
 * Puts the screen into its playable state through the reservation controller's activity, ignoring
 * the Unit argument.
 */
package app.crane

import android.view.View
import com.ralravio.tokyocatch.screens.crane.CraneActivity
import app.model.GameStatus

class CraneReadyAction(private val activity: CraneActivity):(Unit) -> Unit {
    override fun invoke(p1: Unit) {
        activity.reservationController.apply {
            // Null controllers are skipped. The rest still runs: INVISIBLE hides the progress view
            // but keeps its layout space, the countdown is cancelled, and the cancel button is
            // hidden.
            this.activity.actionController?.showButtonsForState(GameStatus.PLAYABLE)
            this.activity.binding.queueProgressView.visibility = View.INVISIBLE
            this.activity.cancelCountdown()

            this.activity.streamViewController?.hideCancelButton()
        }
    }
}
