/*
 * A timer task that, when it fires, switches to the UI thread and posts a true loading resource to
 * the view model.
 */
package app.crane

import com.ralravio.tokyocatch.screens.crane.CraneActivity
import app.crane.state.Resource
import java.util.TimerTask

class UiThreadTimerTask(private val activity: CraneActivity) : TimerTask() {

    override fun run() {
        activity.runOnUiThread {
            activity.viewModel.loading.postValue(Resource(true))
        }
    }
}
