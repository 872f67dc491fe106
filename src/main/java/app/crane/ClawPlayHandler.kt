/*
 * Reacts to an integer callback: only the value 7 disables the claw in the view model and starts
 * the activity's claw controller, if there is one.
 */
package app.crane

import app.crane.state.Resource
import com.ralravio.tokyocatch.screens.crane.CraneActivity

class ClawPlayHandler(private val activity: CraneActivity, private val viewModel: CraneViewModel)
    : (Int?) -> Unit {
    override fun invoke(p1: Int?) {
        if (p1 == 7) {
            viewModel.clawEnabled.postValue(Resource(false))
            activity.clawController?.play()
        }
    }
}
