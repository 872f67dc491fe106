/*
 * A suspend function object whose only work is one cancelReserveCrane call on the view model it
 * was built with.
 */
package app.crane

import kotlinx.coroutines.CoroutineScope

/**
 * Runs when the wait to start a reserved game has run out: the reservation is given up, as when a
 * saved wait has already expired.
 */
class WaitFinishedTask(private val viewModel: CraneViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.cancelReserveCrane()
    }
}
