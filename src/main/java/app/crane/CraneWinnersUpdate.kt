/*
 * Stores the received winners on the prize info dialog before calling showWinners, so that call
 * sees the new list.
 */
package app.crane

import com.ralravio.tokyocatch.models.Winner

class CraneWinnersUpdate(private val winnersController: CranePrizeInfoDialog):(List<Winner>) -> Unit {
    override fun invoke(winners: List<Winner>) {
        winnersController.winners = winners
        winnersController.showWinners()
    }
}
