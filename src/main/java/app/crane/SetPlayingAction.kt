/*
 * Takes Unit; switches the action controller to PLAYING and hides the stream view's cancel button,
 * skipping whichever controller is null.
 */
package app.crane

import com.ralravio.tokyocatch.screens.crane.CraneActivity
import app.model.GameStatus

class SetPlayingAction(
    private val activity: CraneActivity,
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        activity.actionController?.updateForState(GameStatus.PLAYING)
        activity.streamViewController?.hideCancelButton()
    }
}
