/*
 * When invoked, launches a DeleteReservationOnLeaving call for this view model on the view model's
 * coroutine scope.
 */
package app.crane

import com.ralravio.tokyocatch.screens.crane.CraneActivity
import kotlinx.coroutines.launch

class CraneReserveAction(private val activity: CraneActivity):() -> Unit {
    override fun invoke() {
        activity.viewModel.apply {
                scope.launch {
                    DeleteReservationOnLeaving(this@apply)()
                }
            }
    }
}
