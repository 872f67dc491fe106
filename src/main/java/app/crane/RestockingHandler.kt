/*
 * Applies the restocking state to the crane screen: the stream view switches to restocking and the
 * controls show the GET-state buttons.
 */
package app.crane

import app.model.GameStatus
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.screens.crane.CraneActivity

class RestockingHandler(private val activity: CraneActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        activity.streamViewController?.setStreamState(StreamViewController.StreamState.Restocking)
        activity.actionController?.showButtonsForState(GameStatus.GET)
        // Offers cancel-queue only when this user's id appears among the queue viewers.
        if (activity.viewModel.crane.queueViewers.lastOrNull {
                it.id == activity.viewModel.userId
            } != null) {
            activity.streamViewController?.setTitle(activity.getString(R.string.cancel_queue), true)
        }
    }
}
