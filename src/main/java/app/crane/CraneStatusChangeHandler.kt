/*
 * Updates the screen after a crane status change. If the user's id is in the crane's queue, the
 * user gets RESERVED buttons, a cancel-queue title and a queue number. Otherwise the buttons
 * follow the new status. In both cases the queue progress view is hidden and the countdown is
 * cancelled.
 */
package app.crane

import android.view.View
import app.model.GameStatus
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.models.Crane
import com.ralravio.tokyocatch.screens.crane.CraneActivity

class CraneStatusChangeHandler(private val activity: CraneActivity) : (Pair<Crane, GameStatus>) -> Unit {
    override fun invoke(statusPair: Pair<Crane, GameStatus>) {
        val (crane, newStatus) = statusPair

        activity.reservationController.apply {
            val currentUser = this.activity.viewModel.userId
            // findLast gives null when no queue viewer's id matches. For example, with queue ids
            // [a, b] and user c the null leads to the else branch.
            val currentUserInQueue = crane.queueViewers.findLast { it.id == currentUser }

            if (currentUserInQueue != null) {
                this.activity.actionController?.showButtonsForState(GameStatus.RESERVED)

                this.activity.streamViewController?.setTitle(this.activity.getString(R.string.cancel_queue), true)
                this.activity.numberLogic?.setupQueueNumber(crane)
            }else {
                this.activity.actionController?.showButtonsForState(newStatus)
            }

            this.activity.apply {
                binding.queueProgressView.visibility = View.INVISIBLE
                cancelCountdown()
            }

            val userIds = crane.queueViewers.map { it.id }

            // This repeats the membership test over all queue ids. A queued user gets the
            // cancel-queue title set again; anyone else has the cancel button hidden.
            if (userIds.contains(this.activity.viewModel.userId)) {
                this.activity.streamViewController?.setTitle(this.activity.getString(R.string.cancel_queue), true)
            } else {
                this.activity.streamViewController?.hideCancelButton()
            }
        }
    }
}
