/*
 * Adapts a Unit callback so that it resets the reservation controller's catching state.
 */
package app.crane

import com.ralravio.tokyocatch.screens.crane.CraneActivity

class ResetCatchingState(private val activity: CraneActivity) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        activity.reservationController.resetCatchingState()
    }
}
