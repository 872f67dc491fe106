/*
 * Sends the crane's current play status through the view model's suspending onCraneStatusChanged.
 */
package app.crane

import com.ralravio.tokyocatch.models.Crane

class CraneReserveResult(private val viewModel: CraneViewModel, private val crane: Crane) {
    suspend fun run() {
        viewModel.onCraneStatusChanged(crane.playStatus)
    }
}
