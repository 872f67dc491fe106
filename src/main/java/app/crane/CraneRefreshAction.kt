/*
 * Ignores its Unit argument and asks the reservation controller to show the playable state.
 */
package app.crane

import com.ralravio.tokyocatch.screens.crane.CraneActivity

class CraneRefreshAction(private val activity: CraneActivity):(Unit) -> Unit {
    override fun invoke(p1: Unit) {
        activity.reservationController.showPlayable()
    }
}
