package app.crane

class CraneWinnersUpdate(private val winnersController: CranePrizeInfoDialog):(List<*>) -> Unit {
    override fun invoke(winners: List<*>) {
        // The winner list is stored before showing, so the dialog displays the list just received.
        winnersController.winners = winners
        winnersController.showWinners()
    }
}
