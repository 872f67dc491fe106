package app.crane

import com.ralravio.tokyocatch.screens.crane.CraneActivity

/**
 * Wraps an action so that invoking it hands the action to the view model's performAction instead
 * of running it directly.
 */
class RunOnViewModelAction(
    private val activity: CraneActivity,
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.performAction(action)
    }
}
