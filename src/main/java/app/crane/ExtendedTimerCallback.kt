/*
 * A no-argument function object that hands the balance logic's view model to timeUpContinue.
 */
package app.crane

/**
 * Runs when a timer that was extended with gems runs out: the game time is up.
 */
class ExtendedTimerCallback(private val logic: CraneBalanceLogic) : () -> Unit {
    override fun invoke() {
        timeUpContinue(logic.viewModel)
    }
}
