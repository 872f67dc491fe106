package app.crane

import app.crane.controllers.TwoClawsController
import app.model.Side
import com.ralravio.tokyocatch.screens.crane.CraneActivity

class ClawDirectionHandler(
    private val activity: CraneActivity
) : Function1<Side, Unit> {
    /**
     * Maps LEFT to direction 1 and every other side to 2.
     */
    override fun invoke(side: Side) {
        val controller = activity.clawController
        val gameController = controller as? TwoClawsController ?: return
        if (side == Side.LEFT) {
            // 1 and 2 match the direction codes used by switchStream; the arrow image turns to match.
            gameController.horizontalButton.changeArrow(1)
        } else {
            gameController.horizontalButton.changeArrow(2)
        }
    }
}
