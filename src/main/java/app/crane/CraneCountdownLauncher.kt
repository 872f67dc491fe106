/*
 * When invoked, launches initCrane on the view model's coroutine scope, so the caller does not
 * need to suspend.
 */
package app.crane

import kotlinx.coroutines.launch

class CraneCountdownLauncher(private val logic: CraneBalanceLogic):() -> Unit {

    override fun invoke() {
        logic.viewModel.run {
            scope.launch {
                logic.viewModel.initCrane()
            }
        }
    }
}
