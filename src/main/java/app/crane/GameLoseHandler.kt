/*
 * Logs an unsuccessful play, then lets the reservation controller handle the loss. The
 * controller's callback quits the game in a coroutine on the view model's scope.
 */
package app.crane

import com.ralravio.tokyocatch.screens.crane.CraneActivity
import kotlinx.coroutines.launch

class GameLoseHandler(
    private val activity: CraneActivity,
    private val viewModel: CraneViewModel
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        activity.logEvent("played_unsuccessful")
        activity.reservationController.handleGameLose {
            viewModel.scope.launch {
                viewModel.quitGame {}
            }
        }
    }
}
