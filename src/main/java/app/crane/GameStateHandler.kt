/*
 * Turns match-state changes into actions on a two-claw controller; any other controller type
 * returns at once. Four states go to updateForState with the activity's action controller.
 * STARTED_GAME then plays unless the activity is ready, and RIGHT_MOVE_FINISHED starts a catch
 * timer of 20 with a reset action. Ready, cancelled, quit and timed-out states close the game
 * socket and hide the vertical button.
 */
package app.crane

import android.view.View
import app.crane.controllers.TwoClawsController
import app.crane.controllers.TwoClawsResetAction
import app.model.MatchState
import com.ralravio.tokyocatch.screens.crane.CraneActivity

class GameStateHandler(
    private val activity: CraneActivity
) : Function1<MatchState, Unit> {
    override fun invoke(state: MatchState) {
        val controller = activity.clawController
        val gameController = controller as? TwoClawsController ?: return
        val viewModel = gameController.viewModel
        if (state == MatchState.STARTED_GAME) {
            gameController.updateForState(state, activity.actionController)
            // When the activity is already ready, the game state is updated but play is not
            // called.
            if (activity.isReady) return

            gameController.play()
        } else if (state == MatchState.RIGHT_MOVE_FINISHED) {
            gameController.updateForState(state, activity.actionController)
            gameController.startCatchTimer(20, TwoClawsResetAction(gameController))
        } else if (state == MatchState.UP_MOVE_FINISHED) {
            gameController.updateForState(state, activity.actionController)
            // These two states return early; STARTED_GAME and RIGHT_MOVE_FINISHED fall through to
            // the check below, but neither is in its list.
            return
        } else if (state == MatchState.CONTINUE) {
            gameController.updateForState(state, activity.actionController)
            return
        }
        if (state in listOf(
                MatchState.READY,
                MatchState.USER_CANCELED,
                MatchState.USER_QUIT,
                MatchState.ADMIN_CANCELED,
                MatchState.SYSTEM_TIMED_OUT
            )
        ) {
            viewModel.closeGameSocket()
            gameController.binding.playControlButtonsView.verticalButton.root.visibility = View.GONE
        }
    }
}
