/*
 * Applies a crane update: with no play log the reservation controller is cleared, otherwise the
 * reservation may be refreshed and the queue number is recomputed.
 */
package app.crane

import com.ralravio.tokyocatch.models.Crane

class CraneUpdateHandler(private val parent: CraneNumberLogic) : (Crane) -> Unit {
    override fun invoke(it: Crane) {
        if (it.playLog == null) {
            parent.activity.reservationController.clear()
        } else {
            val viewModel = parent.viewModel
            val userId = viewModel.userId
            // The reservation is refreshed only when this user holds the crane and is also listed
            // among the queue viewers; a null currentUser never matches.
            if (
                it.currentUser != null &&
                it.currentUser == userId &&
                it.queueViewers.any { viewer -> viewer.id == userId }
            ) {
                parent.activity.reservationController.update(it)
            }
            parent.setupQueueNumber(it)
        }
    }
}
