/*
 * A callable that starts ElraLinLaunchTask for the activity on its view model's scope without
 * waiting for it.
 */
package app.crane

import com.ralravio.tokyocatch.screens.crane.CraneActivity
import kotlinx.coroutines.launch

class ElraLinLauncher(private val activity: CraneActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.scope.launch(block = ElraLinLaunchTask(activity))
    }
}
