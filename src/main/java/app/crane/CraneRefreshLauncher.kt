/*
 * A function object that launches WaitFinishedTask on the view model's scope and returns at once.
 */
package app.crane

import kotlinx.coroutines.launch

class CraneRefreshLauncher(private val viewModel: CraneViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.scope.launch(block = WaitFinishedTask(viewModel))
    }
}
