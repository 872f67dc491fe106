/*
 * A timer task that marks the activity as not ready. Then, in the view model's scope, it hides the
 * prepare view and records game-ready status 4.
 */
package app.crane

import com.ralravio.tokyocatch.screens.crane.CraneActivity
import kotlinx.coroutines.launch
import java.util.TimerTask

class PrepareAnimationTimerTask(private val activity: CraneActivity) : TimerTask() {

    override fun run() {
        activity.isReady = false
        activity.viewModel.scope.launch {
            activity.binding.prepareLayout.prepareView.setVisibility(8)
            activity.viewModel.addGameReadyStatus(4)
        }
    }
}
