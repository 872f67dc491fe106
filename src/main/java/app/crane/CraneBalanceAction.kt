/*
 * When invoked with a crane, asks the activity's reservation controller to join that crane's
 * queue.
 */
package app.crane

import com.ralravio.tokyocatch.models.Crane
import com.ralravio.tokyocatch.screens.crane.CraneActivity

class CraneBalanceAction(private val activity: CraneActivity):(Crane) -> Unit {
    override fun invoke(p1: Crane) {
        activity.reservationController.joinQueue(crane = p1)
    }
}
