/*
 * The suspending run restarts the view model's crane setup.
 */
package app.crane

class CancelReserveContinuation(private val viewModel: CraneViewModel) {

    suspend fun run() {
        viewModel.initCrane()
    }
}
